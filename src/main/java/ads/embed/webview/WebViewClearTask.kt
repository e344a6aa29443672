/*
 * Runnable that removes every child view from the given WebView.
 */
package ads.embed.webview

import android.webkit.WebView

class WebViewClearTask(private val view: WebView) : Runnable {
    override fun run() {
        view.removeAllViews()
    }
}
