package app.reward.dialog2

import app.databinding.layout.GoldDialogBinding

/**
 * 刷新弹窗中显示的金币数量
 */
class GoldNumRunnable(private val dialog: GoldRewardDialog) : Runnable {

    override fun run() {
        (dialog.binding as GoldDialogBinding).f.setGoldNum(dialog.goldAmount)
    }

}
