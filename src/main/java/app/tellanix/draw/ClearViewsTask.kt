/*
 * Clears every child view from the WebView when run.
 */
package app.tellanix.draw

import android.webkit.WebView

class ClearViewsTask(val webView: WebView) : Runnable {
  override fun run() {
    webView.removeAllViews()
  }
}
