// Stand-in for the vig ads SDK's embedded-ad adapter: hands the boxes that a web page lays out (the inner box at the
// position the page reports, the bottom box under the page) to the app's displayer.
package com.vig.ads.embed

import ads.embed.webview.BaseEmbedDisplayCallback
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdDisplayAdapter : BaseEmbedDisplayCallback() {

    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    interface AdDisplayer {
        fun display(group: ViewGroup, closeable: Closeable?, type: EmbedAdType)
    }

    var displayer: AdDisplayer? = null
    var container: Closeable? = null
    var containerRef: WeakReference<FrameLayout>? = null
    var innerBox: WeakReference<ViewGroup>? = null
    var bottomBox: WeakReference<ViewGroup>? = null

    fun showBox(box: ViewGroup, type: EmbedAdType) {
        displayer?.display(box, container, type)
    }

    fun displayAd(layout: FrameLayout, type: EmbedAdType) {
        innerBox = WeakReference(layout)
        showBox(layout, type)
    }

    override fun onLayoutReady(layout: FrameLayout) {
        bottomBox = WeakReference(layout)
        showBox(layout, EmbedAdType.BOTTOM_BOX)
    }
}
