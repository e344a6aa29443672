/*
 * Rebuilds the fragment's tier list from each non-empty reward response, wrapping each reward in a
 * new, unselected WithdrawItem and handing the list to the adapter.
 */
package app.withdraw.listener

import androidx.lifecycle.Observer
import app.bonus.rewards.RewardListResponse
import app.withdraw.model.WithdrawItem
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * LiveData observer that receives withdrawal reward tiers and populates the grid.
 */
class WithdrawListObserver<T>(val fragment: WithDrawCoinFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val rewardList = t as RewardListResponse?
        if (rewardList != null) {
            val count = rewardList.data?.size ?: 0
            // A null response or empty data leaves the current list and any selection unchanged.
            if (count > 0) {
                fragment.historyItems.clear()
                for (i in 0 until count) {
                    val item = WithdrawItem()
                    val reward = rewardList.data?.get(i)
                    // Null entries are skipped, so the list can end up shorter than count.
                    if (reward != null) {
                        item.info = reward
                        fragment.historyItems.add(item)
                    }
                }
                fragment.adapter.setList(fragment.historyItems)
            }
        }
    }
}
