/*
 * Adapts a CpuFeedItem to the FeedItem shape, mostly reading its text through on each access and
 * turning a null subtitle, body or prefix into an empty string. Image URLs are wrapped into
 * UrlImageBinder objects once, and actions exposes them.
 */
package app.ad.cpu.model

import android.view.View
import app.base.log.Logger
import app.di2.FeedItem
import app.di2.ImageBinder
import app.di2.UrlImageBinder
import app.strings.ByteStringDecoder
import lib.strings.TextDecoder

class CpuNativeAd(
    prefix: String,
    val data: CpuFeedItem
) : FeedItem(prefix) {

    /**
     * Built once at construction, so later changes to the item's URL list are not reflected; a
     * null list gives no binders.
     */
    val items: List<ImageBinder> = data.imageUrls?.map {
        UrlImageBinder(it)
    } ?: emptyList()

    override val title: CharSequence get() = data.title

    override val subtitle: String get() = data.subtitle ?: ""

    override val description: CharSequence get() = data.description

    override val body: String get() = data.body ?: ""

    override val actions: List<ImageBinder> get() = items

    override fun bind(target: Any?) {
        // A null or non-View target returns silently, so no impression is reported.
        val view = target as? View ?: return
        data.data.onImpression(view)
        Logger.withTag(ByteStringDecoder.decode(byteArrayOf(), 202)).info(TextDecoder.decode(byteArrayOf(), 25))
    }

    override val caption: String get() = data.caption

    override val prefix: String get() = data.prefix ?: ""

}
