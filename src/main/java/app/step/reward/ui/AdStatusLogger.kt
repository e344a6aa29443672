package app.step.reward.ui

import app.core.Dispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Tracks an event when the ad reaches the status with ordinal 3.
 */
object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(
                byteArrayOf(), 180))
            }
            else -> {}
        }
    }
}
