/*
 * Shows a reward popup built from the daily-amount hint, then on each popup emission unselects the
 * tier at the position stored in WithdrawAdCallback, refreshes that row and shows the finger at
 * the selected item. The fragment and position are reached back through GoldInfoObserver,
 * LoadGoldRunnable and WithdrawAdCallback.
 */
package app.withdraw.listener

import app.bonus.rewards.RewardStatus
import app.dialog2.RewardPopupFragment
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Runnable that shows the reward popup and, once it emits,
 * clears the selection of the chosen withdrawal tier.
 */
class WithdrawRunnable(val holder: GoldInfoObserver<*>, val info: RewardStatus ) : Runnable{
    override fun run() {
        // A hint that isn't an integer, such as "abc", counts as 0.
        val count = info.amountDayHint.toIntOrNull() ?: 0
        val dialog = RewardPopupFragment.newInstance(count, System.currentTimeMillis().toString(), GoldType.WATCH.value, 0)
        val fragment = holder.runnable.holder.listener.fragment
        dialog.showForResult(fragment.childFragmentManager, r.a.a.a.b.j.a.V(byteArrayOf(), 10))
            .subscribeBy(onNext = {
                val withdrawView = fragment.getBinding().content.withdrawView
                val position = holder.runnable.holder.position
                withdrawView.items[position].selected = false
                withdrawView.adapter.notifyItemChanged(position)
                withdrawView.showFingerAtSelected()
            })
    }
}
