/*
 * Hooks a WebView so a native ad can be placed in the page. attach wires an EmbedAdDisplayAdapter,
 * with EmbedAdDisplay as its displayer, to an EmbedAdContainer that holds a JavaScript function.
 * onPageLoaded later runs that function through the container's bridge, so attach must come first.
 */
package ads.embed.display

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.vig.ads.embed.EmbedAdDisplayAdapter
import app.web.WebCallback
import common.log.Logger as VLog
import ads.embed.webview.EmbedAdContainer
import core.web.bridge.embed.js.args.StringArg

class WebPageHook(val debug: Boolean = false) : WebCallback {
    private var jsCall: EmbedAdContainer? = null
    override fun attach(context: Context, owner: LifecycleOwner, webView: WebView) {
        val adapter = EmbedAdDisplayAdapter().apply {
            displayer = EmbedAdDisplay()
            // Boxes the adapter already holds are shown at once; cleared references are skipped.
            innerBox?.get()?.let { box -> showBox(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) }
            bottomBox?.get()?.let { box -> showBox(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX) }
        }
        val container = EmbedAdContainer(webView, adapter)
        // The script reuses the element with id adph-ads if it exists, or else inserts one of the
        // given height before the first article element. It then reports that element's page
        // offset as JSON to window.java_obj.displayNativeAd, and returns without a call when there
        // is no article.
        container.jsCode = " function(containerHeight) {\n    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n\n    var eleId = \"adph-ads\";\n    var container = document.getElementById(eleId);\n    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n\n    var articleElem = document.getElementsByTagName('article')[0];\n    if (articleElem == null) {return;};\n    var containerEle = document.createElement('div');\n    containerEle.id = eleId;\n    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n    var p = document.createElement('br');\n    containerEle.appendChild(p);\n\n    articleElem.parentElement.insertBefore(containerEle, articleElem);\n    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n}\n    "
        jsCall = container
        // The container and the adapter now refer to each other.
        adapter.container = container
    }

    override fun onPageLoaded(webView: WebView, url: String) {
        // Outside debug mode the script is never run from here.
        if (!debug) {
            return
        }
        // Before attach has run, jsCall is null and this returns.
        with(jsCall ?: return) {
            VLog.scoped("embed").debug("on embed page finished. wall call js")
            VLog.scoped("embed").debug("call js on: ${url}")
            // flags becomes the script's containerHeight argument, passed as a string.
            bridge.invoke(jsCode, *arrayOf(StringArg(flags.toString())))
        }
    }


}
