package app.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/**
 * Web callback interface
 * Handles page load and web view setup
 */
interface WebCallback {
    fun onPageLoaded(webView: WebView, url: String)
    fun attach(context: Context, lcOwner: LifecycleOwner, webView: WebView)
}
