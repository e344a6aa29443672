package app.feature.ad.dialog

import app.core.Dispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Tracks an event when the ad reaches the status with ordinal 3.
 */
object AdShowLogger : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(
                    byteArrayOf(),
                    139
                ))
            }

            else -> {}
        }
    }
}
