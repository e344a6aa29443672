/*
 * Reacts to ad status changes for the turntable by the ordinal of the status, and reaches the
 * fragment through the observer that created it.
 */
package lottery.turntable

import app.core.Dispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.utils.CommonUtils2
import net.kandroidrz.pfpctseasy.hb.R
import textkit.decode.AltTextDecoder
import textkit.format.MessageFormatter

class AdStatusHandler(
    val observer: TurntableStateObserver<*>
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Branches are chosen by ordinal, so reordering the AdStatus constants changes which
        // branch runs; ordinals not listed do nothing.
        when (status.ordinal) {
            3 -> {
                Dispatcher.instance.trackEvent(
                    AltTextDecoder.decode(byteArrayOf(), 76)
                )
            }
            6 -> {
                val helper = CommonUtils2.getHandler(
                    observer.holder.fragment
                )
                // The task is posted to the fragment's handler rather than run here, so the
                // turntable gold balance is fetched later on that handler.
                helper.post(RunTurntableTask(this))
            }
            7 -> {
                observer.holder.fragment.run {
                    val text = getString(R.string.pkd)
                    MessageFormatter.handleText(byteArrayOf(), 181, text, text)
                }
            }
            else -> {
            }
        }
    }

}
