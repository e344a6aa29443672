package app.withdraw.listener

import app.core.Dispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Ad status callback that tracks successful ad presentations.
 */
object AdShownCallback : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        if (status == AdStatus.LOAD_SUCCESS) {
            Dispatcher.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 190))
        }
    }
}
