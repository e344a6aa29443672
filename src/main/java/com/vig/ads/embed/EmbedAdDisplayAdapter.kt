// Stand-in for libVigame's embedded web-page ad adapter: hands each ad box to the displayer.
package com.vig.ads.embed

import ads.embed.webview.BaseEmbedDisplayCallback
import ads.embed.webview.EmbedAdContainer
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * Keeps weak references to the boxes it shows, and passes each box to displayer together with a
 * way to close it.
 */
class EmbedAdDisplayAdapter : BaseEmbedDisplayCallback() {
    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    interface AdDisplayer {
        fun display(group: ViewGroup, closeable: Closeable?, type: EmbedAdType)
    }

    var displayer: AdDisplayer? = null
    var container: EmbedAdContainer? = null
    var containerRef: WeakReference<ViewGroup>? = null
    var innerBox: WeakReference<ViewGroup>? = null
    var bottomBox: WeakReference<ViewGroup>? = null

    fun showBox(box: ViewGroup, type: EmbedAdType) {
        // Inner embeds close through container, which may be null. Any other type gets a Closeable
        // that empties the box.
        val closeable = if (type == EmbedAdType.INNER_EMBED) container else Closeable { box.removeAllViews() }
        // With no displayer set, the box is dropped.
        displayer?.display(box, closeable, type)
    }

    fun displayAd(layout: ViewGroup, type: EmbedAdType) {
        innerBox = WeakReference(layout)
        showBox(layout, type)
    }

    override fun onLayoutReady(layout: FrameLayout) {
        // The bottom box comes from this callback and is always shown as BOTTOM_BOX.
        bottomBox = WeakReference(layout)
        showBox(layout, EmbedAdType.BOTTOM_BOX)
    }
}
