/*
 * Receives page position strings through accept and the ad layout through onLayoutReady.
 */
package ads.embed.webview

import android.webkit.WebView
import android.widget.FrameLayout
import io.reactivex.rxjava3.functions.BiConsumer

interface EmbedLayoutCallback : BiConsumer<WebView, String> {
    fun onLayoutReady(layout: FrameLayout)
}
