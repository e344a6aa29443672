/*
 * Shows an embedded ad inside a ViewGroup that the adapter supplies. It checks that the group
 * belongs to an activity, pads inner embeds, builds an ad unit id from bytes and asks AdManager to
 * load into a holder that wraps the group. Load results come back through AdEventHandler, which
 * reports two statuses as events and closes the caller's Closeable on two others.
 */
package ads.embed.display

import android.view.ViewGroup
import com.vig.ads.embed.EmbedAdDisplayAdapter
import ad.loader.AdManager
import app.ad.view.impl.AdHolderFactory
import app.ad.state.AdResult
import app.clean.model.Consumer2
import app.core.Dispatcher
import core.app.main.home.env.Firewall
import core.base.android.common.ui.metrics.ScreenMetrics
import app.utils.getActivity as findActivity
import core.strings.codec.bytes.xor.ByteStringDecoder
import runtime.support.lang.text.codec.decoding.TextDecoder
import java.io.Closeable

class EmbedAdDisplay : EmbedAdDisplayAdapter.AdDisplayer {

    override fun display(group: ViewGroup, closeable: Closeable?, type: EmbedAdDisplayAdapter.EmbedAdType) {
        // If no activity is behind the view's context, nothing is loaded; a warning that ends with
        // the context's class name is reported and the method returns.
        if (group.context.findActivity() == null) {
            Firewall.getCrashReporter().warn(ByteStringDecoder.decode(byteArrayOf(), 106) + group.context?.javaClass?.name)
            return
        }
        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            // Only INNER_EMBED gets horizontal padding, the same on left and right, with vertical
            // padding set to zero; other types keep the group's own padding.
            group.setPadding(ScreenMetrics.horizontalPadding(), 0, ScreenMetrics.horizontalPadding(), 0)
        }
        // each byte is XOR-chained with the one before it, decoded from the end
        val posUnitBytes = byteArrayOf()
        // Walking from the end means each byte is XORed with its predecessor's original value, so
        // bytes [a, b, c] become [a xor 201, b xor a, c xor b].
        for (index in posUnitBytes.size - 1 downTo 1) {
            posUnitBytes[index] = (posUnitBytes[index].toInt() xor posUnitBytes[index - 1].toInt()).toByte()
        }
        if (posUnitBytes.isNotEmpty()) posUnitBytes[0] = (201 xor posUnitBytes[0].toInt()).toByte()
        val posUnitId = String(posUnitBytes, Charsets.UTF_8)
        // The handler keeps the Closeable so a later result can close it after this method has
        // returned.
        AdManager.getInstance().loadDefaults(posUnitId, AdHolderFactory.create(group), block = AdEventHandler(closeable))
    }

    class AdEventHandler<T>(private val closeable: Closeable?) : Consumer2<T> {

        override fun accept(o: T) {
            // Any result that is not an AdResult throws ClassCastException here.
            o as AdResult<*>
            // dispatches on the ordinal of the result status
            when (o.status.ordinal) {
                3 -> {
                    Firewall.getCrashReporter().warn(TextDecoder.decode(byteArrayOf(), 114))
                    val eventBytes = byteArrayOf()
                    for (index in eventBytes.size - 1 downTo 1) {
                        eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                    }
                    if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 85).toByte()
                    // The event name is built by the same XOR chain as above, only with a
                    // different key for the first byte.
                    Dispatcher.trackEvent(String(eventBytes, Charsets.UTF_8))
                }
                4 -> {
                    val eventBytes = byteArrayOf()
                    for (index in eventBytes.size - 1 downTo 1) {
                        eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                    }
                    if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 215).toByte()
                    Dispatcher.trackEvent(String(eventBytes, Charsets.UTF_8))
                }
                6, 7 -> {
                    // A null Closeable is skipped.
                    closeable?.close()
                }
                else -> {
                }
            }
        }


    }
}
