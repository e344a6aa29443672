/*
 * Handles the cancel button of RewardDialog: records a tracking event, dispatches result 1, then
 * dismisses the dialog, allowing state loss.
 */
package e.a.a.a.a.reward

import android.view.View
import runtime.text.codec.core.string.decode.TextDecoder
import app.core.Dispatcher

class RewardCancelClickListener(private val dialog: RewardDialog) : View.OnClickListener {
    override fun onClick(it: View?) {

        Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 147))

        dialog.dispatchResult(1)

        dialog.dismissAllowingStateLoss()
    }
}
