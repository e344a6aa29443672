/*
 * Receives ad status updates, logs every status including null, and records a tracking event for
 * two specific statuses.
 */
package app.battery

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.clean.model.Consumer2
import app.diagnostics.AppLogger
import app.core.Dispatcher
import app.lifecycle.ByteStringDecoder
import app.text.TextDecoder

object AdStatusHandler : Consumer2<AdStatus> {
    override fun accept(status: AdStatus?) {
        AppLogger.debug(ByteStringDecoder.a(byteArrayOf(), 248), TextDecoder.V(byteArrayOf(), 9) + status)
        if (status != null) {
            // Branches on the enum position: only ordinals 3 and 4 send a tracking event, each its
            // own, while other statuses and null are only logged.
            when (status.ordinal) {
                3 -> {
                    Dispatcher.instance.trackEvent(TextDecoder.V(byteArrayOf(), 174))
                }
                4 -> {
                    Dispatcher.instance.trackEvent(TextDecoder.V(byteArrayOf(), 39))
                }
            }
        }
    }
}
