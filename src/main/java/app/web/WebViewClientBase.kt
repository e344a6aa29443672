/*
 * Tracks whether the current main-frame load failed and reports that when the page finishes. Both
 * error callbacks set a flag, and both URL-override callbacks clear it before a new navigation.
 * onPageFinished passes the flag to onLoadFinished for subclasses, then notifies the listener.
 */
package app.web

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Base WebViewClient implementation
 * Handles page events and delegates to WebCallback
 */
abstract class WebViewClientBase(var listener: WebCallback?) : WebViewClient() {
    /**
     * 0 means no error seen since the last override callback and 1 means an error was recorded; it
     * is not cleared by onPageFinished.
     */
    private var errorFlag = 0

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        // With a null view or URL, neither the subclass hook nor the listener is called.
        if (webView != null && url != null) {
            onLoadFinished(webView, url, errorFlag != 0)
            listener?.onPageLoaded(webView, url)
        }
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
        errorFlag = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(webView, request)
    }

    protected open fun onLoadFinished(webView: WebView, url: String, hasError: Boolean) {}

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures count; errors for subresources such as images are ignored
        // entirely and not forwarded to super.
        if (request.isForMainFrame) {
            super.onReceivedError(webView, error.errorCode, error.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        errorFlag = 0
        return if (webView != null && url != null) {
            super.shouldOverrideUrlLoading(webView, url)
        } else {
            // Returning true tells the WebView not to load the URL, so null arguments cancel the
            // navigation.
            true
        }
    }
}
