/*
 * Shows the reward popup for a status and, once it returns a result, runs the success callback and
 * may hide the suspense view.
 */
package app.suspense.fragment

import app.dialog2.RewardPopupFragment
import app.bonus.rewards.RewardStatus
import app.coroutine.whenResult
import app.host.SuspenseHost

class RewardRunnable(private val owner : RewardObserver,private val task :RewardStatus?): Runnable{
    override fun run() {
        // A missing status or non-numeric amountDayHint falls back to requestCode ("12" gives 12,
        // "x" gives requestCode); the timestamp falls back to the current millis.
        val show = RewardPopupFragment.newInstance(
            task?.amountDayHint?.toIntOrNull() ?: owner.requestCode,
            task?.timestamp ?: System.currentTimeMillis().toString(),
            owner.goldType.value,
            owner.count
        ).showForResult((owner.owner as SuspenseHost).fm.childFragmentManager,"RewardDialog")
        show.whenResult{
            owner.onSuccess.invoke()
            if (owner.showDialog){
                SuspenseFragmentBase.getView(owner.owner).hideSuspense()
            }
        }
    }
}
