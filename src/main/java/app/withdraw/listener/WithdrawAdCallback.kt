package app.withdraw.listener

import app.common.CommonUtils2
import app.ui3.ToastHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Ad status callback for a selected withdrawal tier.
 * Loads the latest gold balance and then shows the reward popup.
 */
class WithdrawAdCallback( val listener: WithdrawActionListener, val position: Int) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            6 -> {
                CommonUtils2.of(listener.fragment).execute(LoadGoldRunnable(this))
            }
            7 -> {
                ToastHelper.showToast(e.h.b.a.a.a.a(byteArrayOf(), 128))
            }

            else -> {

            }
        }
    }
}
