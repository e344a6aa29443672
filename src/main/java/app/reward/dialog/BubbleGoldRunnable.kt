/*
 * Plays a rewarded ad for BUBBLE gold, and its callback refreshes the given item in the
 * component's suspense adapter.
 */
package app.reward.dialog

import app.balance.BalanceManager
import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType

class BubbleGoldRunnable(private val component: VestComponent, private val item: Any) : Runnable {
    override fun run() {
        val type = GoldType.BUBBLE
        // If there is no BUBBLE limit, the code falls back to 10, unlike the 0 used by the other
        // runnables.
        val code = BalanceManager.getLimit(type)?.statusCode ?: 10
        component.showRewardAd(code, type, 0) {
            component.getSuspenseAdapter().update(item)
        }
    }
}
