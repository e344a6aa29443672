/*
 * Requests the BUBBLE gold balance and observes it with a RewardObserver whose success callback
 * marks the clicked adapter position as rewarded.
 */
package app.suspense.fragment

import app.balance.BalanceManager
import app.host.SuspenseHost
import com.mc.cpyr.running.common.bank.GoldType

class ShowBubbleRunnable(private val listener : SuspenseFragmentBase.ItemClickHandler.AdStatusHandler): Runnable{
    override fun run() {
        val type = GoldType.BUBBLE
        // The limit's status code becomes the request code; with no limit or no status code it is
        // 10.
        val code = BalanceManager.getLimit(type)?.statusCode ?: 10
        // If loadBalance returns null, nothing is observed and no popup is shown.
        BalanceManager.loadBalance(
            (listener.fragment as SuspenseHost).fm.requireContext(),
            type,
            code.toString()
        )?.observe(
            (listener.fragment as SuspenseHost).fm,
            RewardObserver(
                listener.fragment,
                code,
                type,
                1,
                {
                    SuspenseFragmentBase.getAdapter(listener.fragment).onItemRewarded(listener.position)
                },
                true
            )
        )
    }
}
