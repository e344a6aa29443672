/*
 * Runnable that acts on a withdraw response by its code: 200 shows a success ResultDialog, 500 a
 * failure one, both in the observer fragment's child fragment manager, and any other code shows
 * the response message as a toast.
 */
package app.withdraw.listener

import app.bonus.rewards.WithdrawResponse
import app.dialog2.ResultDialog
import app.ui3.ToastHelper
import strings.text.TextDecoder

class ResultDialogRunnable(val observer: WithDrawCoinObserver, val result: WithdrawResponse) :
    Runnable {

    override fun run() {
        // Both dialog tags are decoded at run time.
        when (result.code) {
            200 -> {
                ResultDialog.newInstance(true).show(
                    observer.fragment.childFragmentManager,
                    TextDecoder.decode(byteArrayOf(), 24)
                )
            }
            500 -> {
                ResultDialog.newInstance(false)
                    .show(observer.fragment.childFragmentManager,
                        TextDecoder.decode(byteArrayOf(), 147)
                    )
            }
            //如果未成功 弹出Toast
            else -> {
                ToastHelper.showToast(result.message)
            }
        }
    }
}
