package com.cc.bb.base.b

import androidx.lifecycle.Observer
import app.bonus.rewards.RewardStatus
import app.coroutine.whenResult
import app.dialog2.RewardPopupFragment
import com.mc.cpyr.running.common.bank.GoldType

// a claim's answer on the task page: the reward pop-up once the page is resumed, then the task's callback
class RewardObserver(
    private val component: VestComponent,
    private val requestCode: Int,
    private val goldType: GoldType,
    private val count: Int,
    private val showDialog: Boolean,
    private val callback: () -> Unit,
) : Observer<RewardStatus?> {
    override fun onChanged(status: RewardStatus?) {
        if (status?.res != 200) return
        if (!showDialog) {
            callback()
            return
        }
        component.getAdManager().post(Runnable {
            RewardPopupFragment.newInstance(
                status.amountDayHint.toIntOrNull() ?: requestCode,
                status.timestamp ?: System.currentTimeMillis().toString(),
                goldType.value,
                count
            ).showForResult(component.host.childFragmentManager, "RewardDialog").whenResult { callback() }
        })
    }
}
