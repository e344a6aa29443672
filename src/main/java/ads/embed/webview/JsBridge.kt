/*
 * Object exposed to page script; its JavascriptInterface methods log messages and forward display
 * requests to the callback.
 */
package ads.embed.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import common.log.Logger
import io.reactivex.rxjava3.functions.BiConsumer
import java.lang.ref.WeakReference

class JsBridge(private val callback: BiConsumer<WebView, String>?) {

    var webViewRef: WeakReference<WebView>? = null

    @Suppress("UNUSED")
    @JavascriptInterface
    fun log(msg: String) {
        Logger.scoped("embed").debug(msg)
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun showSource(source: String) {
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun displayNativeAd(param: String) {
        Logger.scoped("embed").debug("on embed will display. $param")
        // Passes the raw parameter string with the weakly held WebView, which is null if
        // webViewRef was never set or has been cleared.
        callback?.accept(webViewRef?.get(), param)
    }
}
