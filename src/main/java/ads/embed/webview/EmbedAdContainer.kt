/*
 * Wraps a WebView in a vertical LinearLayout with an ad FrameLayout below it, and wires page
 * script to the callback. The constructor registers a JsBridge as java_obj and swaps the WebView
 * in its parent for the new layout. It then posts a ContainerAttachTask, so onLayoutReady runs
 * after work already queued on the parent. close runs a script through bridge that removes a page
 * element by id.
 */
package ads.embed.webview

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import ads.embed.webview.script.ScriptArgs
import ads.embed.webview.script.ScriptRunner
import io.reactivex.rxjava3.functions.BiConsumer
import java.io.Closeable
import java.lang.ref.WeakReference

/***
 * 嵌入式广告容器
 * 用于处理广告布局和容器创建
 */
class EmbedAdContainer(private val webView: WebView, val onDisplayAdCallback: EmbedLayoutCallback) : Closeable {

    val bridge: ScriptRunner = ScriptRunner(webView)
    var jsCode = ""

    var adId: String? = null
    var flags: Int = 128

    init {
        val dispatcher = object : BiConsumer<WebView, String> {
            override fun accept(view: WebView?, s: String?) {
                onDisplayAdCallback.accept(view, s)
            }
        }
        val jsBridge = JsBridge(dispatcher)
        webView.addJavascriptInterface(jsBridge, "java_obj")
        // The bridge holds the WebView only weakly, so once the WebView is collected,
        // displayNativeAd passes null to accept.
        jsBridge.webViewRef = WeakReference(webView)

        // 创建容器
        val webViewParams = webView.layoutParams
        // The cast requires the WebView to already have a ViewGroup parent; otherwise the
        // constructor throws.
        val webParent = (webView.parent as ViewGroup).also { it.removeView(webView) }
        val container = LinearLayout(webParent.context).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Starts from the WebView's original params, then sets full width and weight 1 so the
        // WebView takes all height left after the wrap-content ad area.
        val containerParams = LinearLayout.LayoutParams(webViewParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            weight = 1f
        }
        container.addView(webView, containerParams)

        val adContainer = FrameLayout(webParent.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        container.addView(adContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        webParent.addView(container, webViewParams)

        // hand the ad container to the callback once the new layout is attached
        webParent.post(ContainerAttachTask(this, adContainer))
    }

    override fun close() {
        bridge.run(
            """
    function(eleId) {
        var container = document.getElementById(eleId);
        if (container) {
            container.parentElement.removeChild(container);
        }
    }
    """.trimIndent(), ScriptArgs("")
        )
    }
}
