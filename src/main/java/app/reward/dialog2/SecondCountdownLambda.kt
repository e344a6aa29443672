/*
 * Drives the AdCountdownDialog countdown: each tick writes the seconds left to view b, and the
 * last tick clears b and shows view d.
 */
package app.reward.dialog2

import android.view.View
import app.databinding.layout.AdCountdownBinding

/**
 * 倒计时每秒回调：刷新剩余秒数，结束时显示关闭按钮
 */
class SecondCountdownLambda(
    private val dialog: AdCountdownDialog,
    private val total: Long,
) : (Long) -> Unit {
    override fun invoke(duration: Long) {
        (dialog.binding as AdCountdownBinding).b.text = ((total - duration) - 1).toString()


        // With total 4 and ticks 0 to 3, b reads 3, 2 and 1, and then this branch blanks it on
        // tick 3.
        if (duration == total - 1) {
            (dialog.binding as AdCountdownBinding).b.text = ""
            (dialog.binding as AdCountdownBinding).d.visibility = View.VISIBLE
        }
    }
}
