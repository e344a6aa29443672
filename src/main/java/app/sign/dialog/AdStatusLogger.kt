/*
 * Stateless singleton ad-status callback that records one Dispatcher tracking event when the
 * ordinal is 3 and ignores every other status.
 */
package app.sign.dialog

import app.core.Dispatcher
import app.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                Dispatcher.instance.trackEvent(
                    TextDecoder.decode(byteArrayOf(), 76)
                )
            }
            else -> {}
        }
    }
}
