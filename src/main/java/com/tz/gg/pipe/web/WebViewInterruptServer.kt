/*
 * Routed provider that maps a URL to a WebCallback.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.web.WebCallback

interface WebViewInterruptServer : IProvider {
    fun getWebView(url: String): WebCallback
}
