/*
 * Reacts to ad status changes by their ordinal. Ordinal 3 records a tracking event through
 * Dispatcher, ordinal 6 starts a data load on the controller, and any other status is ignored.
 */
package app.sign.dialog

import app.core.Dispatcher
import app.router.AltTextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(
    private val controller: SignDialogFragment
) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> Dispatcher.instance.trackEvent(AltTextDecoder.decode(byteArrayOf(), 99))
            6 -> {
                // Turned off before the runnable is posted, so it is already off when
                // LoadDataRunnable runs.
                controller.cancelable = false
                controller.helper.post(LoadDataRunnable(controller))
            }
            else -> {}
        }
    }
}
