/*
 * Observer that casts each emitted value to WithdrawResponse, throwing on null or other types, and
 * replaces the fragment adapter's list with its withdrawHistory.
 */
package app.withdraw.listener

import androidx.lifecycle.Observer
import app.bonus.rewards.WithdrawResponse
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

class WithDrawHistoryObserver(fragment: WithDrawCoinHistoryFragment) : Observer<Any?> {

    val fragment = fragment

    override fun onChanged(t: Any?) {
        val response = t as WithdrawResponse
        fragment.getAdapter().setList(response.withdrawHistory)
    }
}
