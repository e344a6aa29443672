/*
 * Shows a red packet dialog with the OPEN_PACK gold code. Each time the dialog emits a result, it
 * plays a rewarded ad with the same code and type.
 */
package app.reward.dialog

import android.os.Bundle
import app.balance.BalanceManager
import e.a.a.a.a.reward.RedPacketDialog2
import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy

class OpenRedPacketRunnable(private val component: VestComponent) : Runnable {
    override fun run() {
        val type = GoldType.OPEN_PACK
        // If there is no limit, the code is 0, and that 0 is both shown in the dialog and sent to
        // the ad.
        val code = BalanceManager.getLimit(type)?.statusCode ?: 0
        val args = Bundle().apply {
            putInt("param_gold", code)
        }
        val dialog = RedPacketDialog2().apply {
            arguments = args
        }
        dialog.showForResult(component.host.childFragmentManager, "OpenRedPacketDialogFragment")
            .subscribeBy(onNext = {
                component.showRewardAd(code, type, callback = NoopCallback)
            })
    }
}
