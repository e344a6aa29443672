/*
 * Observes reward changes and shows a reward popup for the given gold type in the fragment's child
 * fragment manager. When the popup emits a result, the scratch button is clicked again if
 * soundEnabled is set.
 */
package app.scratch.fragment

import androidx.lifecycle.Observer
import app.bonus.rewards.RewardStatus
import app.dialog2.RewardPopupFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import com.mc.cpyr.running.common.bank.GoldType

class GoldObserver<T>(val fragment: ScratchersFragment, val goldType: GoldType) :
    Observer<Any?> {

    override fun onChanged(v: Any?) {
        val reward = v as RewardStatus
        // A non-numeric amountDayHint becomes 0, and a null timestamp is replaced by the current
        // time in milliseconds, as text.
        val dialog = RewardPopupFragment.Companion.newInstance(reward.amountDayHint
            .toIntOrNull() ?: 0, reward.timestamp ?: System.currentTimeMillis()
            .toString(), goldType.value, 0)
        val fragmentManager = fragment.childFragmentManager
        val tag = e.h.b.a.a.a.a(byteArrayOf(), 141)
        dialog.showForResult(fragmentManager, tag).subscribeBy(onNext = {
            if (fragment.soundEnabled) {
                fragment.binding.content.scratchButton.performClick()
            }
        })
    }
}
