package app.withdraw.listener

import app.ad.popup2.AdLoader
import app.balance.BalanceManager
import app.ui3.Empty
import app.ui3.Success
import app.ui3.ToastHelper
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * Callback for withdrawal grid selection. Shows an ad for the selected
 * tier and starts the withdrawal flow from the action button.
 */
class WithdrawActionListener(
    val fragment: WithDrawCoinFragment
) : CommonWithdrawView.WithdrawListener {

    override fun onItemSelected(position: Int) {
        val adKey = r.a.a.a.b.j.a.V(byteArrayOf(), 245)
        AdLoader.loadAndShow(adKey, fragment.childFragmentManager, WithdrawAdCallback(this, position))
    }

    override fun onAction() {
        // Step 1: Verify minimum balance.
        val type = GoldType.WATCH
        val result = if (BalanceManager.hasEnough(type)) {
            Empty
        } else {
            val limit = BalanceManager.getLimit(type)?.balance
            ToastHelper.showWarning(e.h.b.a.a.a.a(byteArrayOf(), 234) + limit + r.a.a.a.b.j.a.V(byteArrayOf(), 162))
            Success(Unit)
        }

        when (result) {
            is Success<*> -> {
                // The warning has already been shown
            }
            Empty -> {
                // Step 2: Check the current record.
                val withdrawLimit = BalanceManager.currentRecord?.videoDaily
                if (withdrawLimit == e.h.b.a.a.a.a(byteArrayOf(), 13)) {
                    ToastHelper.showWarning(e.h.b.a.a.a.a(byteArrayOf(), 196))
                    return
                }

                // Step 3: Proceed with withdrawal flow.
                fragment.loading = true
                fragment.wxManager.fetchInfo(fragment.wxCallback)
            }
        }
    }
}
