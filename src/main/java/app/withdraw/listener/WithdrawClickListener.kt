package app.withdraw.listener

import android.view.View
import app.balance.BalanceManager
import app.core.Dispatcher
import app.ui3.ToastHelper
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * Click listener for the withdrawal button.
 * Validates the selected tier and the balance, then starts the WXManager flow.
 */
class WithdrawClickListener(val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Track withdrawal button click
        Dispatcher.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 20))

        val selected = fragment.historyItems.firstOrNull { it.selected }

        if (selected == null) {
            // No withdrawal tier selected
            ToastHelper.showError(r.a.a.a.b.j.a.V(byteArrayOf(), 74))
        } else {
            val amountDay = BalanceManager.currentRecord?.amountDay?.toInt()
            if (amountDay != null) {
                val coins = selected.info?.coins?.toIntOrNull()
                if (coins != null) {
                    val money = selected.info?.money
                    if (money != null) {
                        val amount = BalanceManager.count
                        if (amount!! < coins) {
                            // Insufficient coin balance
                            ToastHelper.showError(r.a.a.a.b.j.a.V(byteArrayOf(), 50))
                        } else {
                            fragment.logEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 76), money)
                            fragment.wxManager.fetchInfo(fragment.wxCallback, true)
                        }
                    }
                }
            }
        }

        // Reset loading state
        fragment.loading = false
    }
}
