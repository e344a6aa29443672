/*
 * Reacts to reward status changes by running a RewardRunnable through the owner's AdManager,
 * carrying the request code, gold type, count, success callback and dialog flag that the runnable
 * reads back.
 */
package app.suspense.fragment

import androidx.lifecycle.Observer
import app.bonus.rewards.RewardStatus
import com.mc.cpyr.running.common.bank.GoldType

class RewardObserver(
    val owner: SuspenseFragmentBase,
    val requestCode: Int,
    val goldType: GoldType,
    val count: Int,
    val onSuccess: () -> Unit,
    val showDialog: Boolean,
) : Observer<RewardStatus?> {
    override fun onChanged(t: RewardStatus?) {
        owner.adManager.execute {
            RewardRunnable(
                this,
                t
            ).run()
        }
    }
}
