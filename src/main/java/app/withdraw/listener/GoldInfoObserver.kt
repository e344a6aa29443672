package app.withdraw.listener

import androidx.lifecycle.Observer
import app.bonus.rewards.RewardStatus
import app.common.CommonUtils2

/**
 * LiveData observer that receives gold info and schedules the withdrawal popup.
 */
class GoldInfoObserver<T>(val runnable: LoadGoldRunnable) : Observer<T> {
    override fun onChanged(t: T) {
        val info = t as RewardStatus
        CommonUtils2.of(runnable.holder.listener.fragment).execute(WithdrawRunnable(this, info))
    }
}
