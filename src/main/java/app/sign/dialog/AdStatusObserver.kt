/*
 * SignDialogFragment hands this object to AdLoader.loadAd as the callback for its ad. It records
 * one tracking event for a single AdStatus and ignores the rest.
 */
package app.sign.dialog

import app.core.Dispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusObserver : Function1<AdStatus, Unit> {
    override fun invoke(it: com.vellafen.api.biz.ad.entity.ad.AdStatus) {
        // only the status at ordinal 3 is tracked
        if (it.ordinal == 3) {
            Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 76))
        }
    }
}
