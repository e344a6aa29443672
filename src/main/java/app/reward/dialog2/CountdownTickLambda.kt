/*
 * Updates a GoldRewardDialog on each countdown tick: view c shows the seconds left, and the final
 * tick enables c, clears its text and shows view b.
 */
package app.reward.dialog2

import android.view.View

/**
 * 倒计时每秒回调：刷新剩余秒数，结束时恢复按钮并显示隐藏的视图
 */
class CountdownTickLambda(
    private val dialog: GoldRewardDialog,
    private val total: Long,
) : (Long) -> Unit {
    override fun invoke(duration: Long) {
        dialog.binding.c.text = ((total - duration) - 1).toString()
        if (duration == total - 1) {
            dialog.binding.c.isEnabled = true
            dialog.binding.c.text = ""
            dialog.binding.b.visibility = View.VISIBLE
        }
    }
}
