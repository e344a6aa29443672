/*
 * Turns a withdraw response into feedback on the observer's fragment. Code 200 shows a
 * ResultDialog created with true and 500 shows one created with false, both under the tag
 * TipsDialog. Any other code toasts the response message.
 */
package app.mine.reward

import app.bonus.rewards.WithdrawResponse
import app.dialog2.ResultDialog
import app.ui3.ToastHelper

class TipsDialogRunnable(val withdrawResult: WithdrawResultObserver<*>, val response: WithdrawResponse) : Runnable {

    override fun run() {
        when (response.code) {
            200 -> {
                (ResultDialog.newInstance(true))
                    .show(withdrawResult.fragment.childFragmentManager,
                        "TipsDialog")
            }

            500 -> {
                (ResultDialog.newInstance(false))
                    .show(withdrawResult.fragment.childFragmentManager,
                        "TipsDialog")
            }

            else -> {
                ToastHelper.showToast(response.message)
            }
        }
    }

}
