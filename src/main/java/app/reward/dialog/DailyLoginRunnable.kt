/*
 * Handles a daily login reward tap. It clears the balance loading flag and records a tracking
 * event. If the LOGIN_DAILY balance is already enough, it warns that today's sign-in is done;
 * otherwise it requests the reward and observes the result with a SignStatusObserver.
 */
package app.reward.dialog

import app.balance.BalanceManager
import app.core.Dispatcher
import app.belvonor.LoginDailyViewModel
import app.text.TextDecoder
import app.ui3.ToastHelper
import com.cc.bb.base.b.VestComponent
import com.mc.cpyr.running.common.bank.GoldType

class DailyLoginRunnable(private val component: VestComponent) : Runnable {
    override fun run() {
        BalanceManager.loading.set(false)
        Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(123, 20, 121, 28, 67, 16, 121, 30, 112, 47, 76, 32, 73, 42, 65), 19))
        if (BalanceManager.hasEnough(GoldType.LOGIN_DAILY)) {
            ToastHelper.showWarning("今日已签到")
        } else {
            // The request passes "0" and the current epoch milliseconds as strings. A null result
            // leaves nothing to observe.
            val data = component.adsViewModel.value.getLoginDailyReward(component.host.requireContext(), "0", System.currentTimeMillis().toString())
            data?.observe(component.host, SignStatusObserver(component))
        }
    }
}
