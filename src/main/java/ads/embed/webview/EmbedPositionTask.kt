/*
 * Builds a FrameLayout at the page-given position inside the WebView, replacing any earlier
 * children, then records it in the adapter and asks the adapter to show an inner embed ad.
 */
package ads.embed.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.vig.ads.embed.EmbedAdDisplayAdapter
import ads.embed.webview.position.EmbedPosition
import java.lang.ref.WeakReference

class EmbedPositionTask(private val adapter: EmbedAdDisplayAdapter, private val context: Context, private val position: EmbedPosition, private val webView: WebView) : Runnable {

    override fun run() {
        val layout = FrameLayout(context)
        layout.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = position.top
            leftMargin = position.left
        }
        // Translation uses position times screen density while the margins keep raw values; e.g.
        // left 10 at density 3 gives translationX 30 px and leftMargin 10.
        val scale = context.resources.displayMetrics.density
        layout.translationX = position.left * scale
        layout.translationY = position.top * scale
        webView.removeAllViews()
        webView.addView(layout)

        adapter.containerRef = WeakReference(layout)
        adapter.displayAd(layout, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
    }
}
