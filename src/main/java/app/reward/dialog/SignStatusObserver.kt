/*
 * Posts an AlreadySignRunnable to the ad manager for each emitted reward status that has a
 * timestamp, passing that timestamp along; statuses without one post nothing.
 */
package app.reward.dialog

import androidx.lifecycle.Observer
import app.bonus.rewards.RewardStatus
import com.cc.bb.base.b.VestComponent

class SignStatusObserver(val component: VestComponent) : Observer<RewardStatus?> {
    override fun onChanged(status: RewardStatus?) {
        status!!.timestamp?.let { signId ->
            component.getAdManager().post(AlreadySignRunnable(signId, this))
        }
    }
}
