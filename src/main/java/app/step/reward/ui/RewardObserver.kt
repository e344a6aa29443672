package app.step.reward.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.bonus.rewards.RewardStatus
import app.feature.ad.dialog.AdTipDialogFragment
import app.feature.ad.dialog.RewardDialogFragment
import app.rx.subscribeResult
import app.step.cache.CacheSlot
import com.mc.cpyr.running.step_reward.view.StepRewardFragment

/**
 * RewardObserver is an observer class that listens for changes in the RewardStatus.
 * @param fragment The StepRewardFragment associated with the observer.
 * @param position The position of the reward in the view.
 * @param T The type of the observed value.
 */
class RewardObserver<T>(
    private val fragment: StepRewardFragment,
    private val position: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        value as RewardStatus

        // The view model and the parsed amount are read but not used further.
        val viewModel = fragment.getViewModel()
        value.amountDayHint.toIntOrNull()

        val slot = fragment.items[position]
        slot.key = CacheSlot.defaultKey
        fragment.items[position] = slot
        fragment.bindIndexedItem(IndexedValue(position, fragment.items[position]))

        RewardDialogFragment(value.timestamp, value.amountDayHint.toIntOrNull() ?: 0)
            .showForResult(fragment.parentFragmentManager, RewardDialogFragment.TAG)
            .subscribeResult { remainCount ->
                val bundle = Bundle()
                bundle.putInt(AdTipDialogFragment.ARG_COUNT, remainCount)
                val tipDialog = AdTipDialogFragment()
                tipDialog.arguments = bundle
                tipDialog.showForResult(fragment.childFragmentManager, e.h.b.a.a.a.a(byteArrayOf(), 104))
            }
    }
}
