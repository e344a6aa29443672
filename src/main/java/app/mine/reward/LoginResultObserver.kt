/*
 * Reacts to the bind response. Code 200 records a tracking event, sets RESULT_OK on the target and
 * dismisses it allowing state loss. Any other code, or a null response, shows the response message
 * as a toast.
 */
package app.mine.reward

import android.app.Activity
import androidx.lifecycle.Observer
import app.bonus.rewards.WithdrawResponse
import app.codec.ByteStringDecoder
import app.core.Dispatcher
import app.ui3.ToastHelper

class LoginResultObserver(val target: AdCountdown) : Observer<WithdrawResponse?> {

    override fun onChanged(it: WithdrawResponse?) {
        when (it?.code) {
            200 -> {
                Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 70))
                target.setResult(Activity.RESULT_OK)
                target.dismissAllowingStateLoss()
            }

            else -> ToastHelper.showToast(it?.message)
        }
    }

}
