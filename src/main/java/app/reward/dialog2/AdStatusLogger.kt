/*
 * Serves as the ad-load status callback. It reacts only to the status whose ordinal is 3, passing
 * three decoded strings to MessageFormatter.format, and ignores every other status.
 */
package app.reward.dialog2

import app.util.format.MessageFormatter
import app.util.text.AltTextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调
 */
object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(it: AdStatus) {
        if (it.ordinal == 3) {
            val message = AltTextDecoder.decode(byteArrayOf(), 231)
            MessageFormatter.format(
                AltTextDecoder.decode(byteArrayOf(), 79),
                AltTextDecoder.decode(byteArrayOf(), 220),
                message
            )
        }
    }
}
