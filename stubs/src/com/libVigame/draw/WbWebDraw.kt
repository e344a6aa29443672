// Stand-in for libVigame's H5 game page (WbWebDraw): shows the page that stubs/server serves in a WebView and hands its script calls to the app's callback.
package com.libVigame.draw

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import app.core.net.AppServers
import net.kandroidrz.pfpctseasy.hb.R
import org.json.JSONObject

class WbWebDraw(private val activity: Activity) {

    interface a {
        fun a(url: String?)
        fun b(eventName: String?, params: Map<String, String>?)
        fun c(url: String?, mediaStyle: Int, autoSkipSec: Int, cornerRadius: Int, clickSize: Int)
        fun d()
        fun e(url: String?): Boolean
        fun f(n: String?)
    }

    private var webView: WebView? = null

    fun openWebDraw(activity: Activity, landscape: Boolean, callback: a) {
        activity.setContentView(R.layout.tn1)
        val view = WebView(activity)
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(Bridge(callback), BRIDGE)
        activity.findViewById<FrameLayout>(R.id.h2d)!!.addView(view)
        webView = view
        view.loadUrl(AppServers.baseUrl + "h5/draw?landscape=" + landscape)
    }

    // the page's answer to its ad request: 0 when the ad closed, 1 when it failed
    fun returnAdResult(callbackName: String, result: Int, adId: String) {
        val function = callbackName.ifEmpty { "onAdResult" }
        webView?.evaluateJavascript("$function(${JSONObject.quote(adId)},$result)", null)
    }

    // what the page's script calls, handed to the callback on the main thread
    class Bridge(private val callback: a) {
        private val main = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun event(name: String?, json: String?) {
            val params = JSONObject(json ?: "{}").let { o -> o.keys().asSequence().associateWith { o.getString(it) } }
            main.post { callback.b(name, params) }
        }

        @JavascriptInterface
        fun showVideo(adId: String?) = main.post { callback.a(adId) }

        @JavascriptInterface
        fun showNative(adId: String?, mediaStyle: Int, autoSkipSec: Int, cornerRadius: Int, clickSize: Int) =
            main.post { callback.c(adId, mediaStyle, autoSkipSec, cornerRadius, clickSize) }

        @JavascriptInterface
        fun hideNative(adId: String?) = main.post { callback.f(adId) }

        @JavascriptInterface
        fun openUrl(url: String?) = main.post { callback.e(url) }

        @JavascriptInterface
        fun close() = main.post { callback.d() }
    }

    companion object {
        const val BRIDGE = "WbWebDraw"
    }
}
