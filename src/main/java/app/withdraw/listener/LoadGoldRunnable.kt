/*
 * Looks up the WATCH limit, builds a key from its status code, and observes the balance LiveData
 * from BalanceManager with the fragment as lifecycle owner, so GoldInfoObserver schedules the
 * popup.
 */
package app.withdraw.listener

import app.balance.BalanceManager
import com.mc.cpyr.running.common.bank.GoldType

/**
 * Runnable posted to load the current gold balance after an ad completes.
 */
class LoadGoldRunnable(val holder: WithdrawAdCallback) :
        Runnable {
    override fun run() {
        val context = holder.listener.fragment.requireContext()
        val type = GoldType.WATCH
        val reward = BalanceManager.getLimit(type)
        val key = reward?.statusCode?.toString() ?: e.h.b.a.a.a.a(byteArrayOf(), 130)
        val status = BalanceManager.loadBalance(context, type, key)
        // A null LiveData leaves nothing observed and no popup.
        if (status != null) {
            status.observe(holder.listener.fragment, GoldInfoObserver(this))
        }
    }
}
