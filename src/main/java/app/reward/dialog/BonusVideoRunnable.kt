/*
 * Starts a rewarded ad whose code comes from the BONUS limit but whose gold type is VIDEO, with a
 * callback that does nothing.
 */
package app.reward.dialog

import app.balance.BalanceManager
import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType

class BonusVideoRunnable(private val component: VestComponent) : Runnable {
    override fun run() {
        // If there is no BONUS limit, the code is 0.
        component.showRewardAd(
            BalanceManager.getLimit(GoldType.BONUS)?.statusCode ?: 0,
            GoldType.VIDEO,
            0,
            callback = BonusVideoNoopCallback
        )
    }

    /**
     * This class has its own do-nothing callback, separate from the shared NoopCallback.
     */
    object BonusVideoNoopCallback : () -> Unit {
        override fun invoke() = Unit
    }
}
