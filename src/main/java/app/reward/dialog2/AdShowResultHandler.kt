/*
 * Reacts to ad status callbacks: any status other than LOAD_SUCCESS is ignored, and a success logs
 * one tracking event chosen by the ordinal of SourceState.model, for ordinals 1 and 2 only.
 */
package app.reward.dialog2

import app.animation.SourceState
import app.core.Dispatcher
import app.strings.TextDecoder
import app.support.codec.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdShowResultHandler : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        if (status != AdStatus.LOAD_SUCCESS) {
            return
        }
        when (SourceState.model.ordinal) {
            1 -> Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 243))
            2 -> Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 10))
            else -> Unit
        }
    }
}
