/*
 * When run, copies the dialog's goldAmount into view f.
 */
package app.reward.dialog2


/**
 * 刷新弹窗中显示的金币数量
 */
class GoldNumRunnable(private val dialog: GoldRewardDialog) : Runnable {

    override fun run() {
        dialog.binding.f.setGoldNum(dialog.goldAmount)
    }

}
