/*
 * When run, closes a GoldRewardDialog with a BUTTON_NEGATIVE result, reporting the result before
 * dismissing.
 */
package app.reward.dialog2

import android.content.DialogInterface

/**
 * 以取消结果关闭弹窗
 */
class DismissRunnable(private val dialog: GoldRewardDialog) : Runnable {

    override fun run() {
        dialog.dispatchResult(DialogInterface.BUTTON_NEGATIVE)
        dialog.dismissAllowingStateLoss()
    }

}
