/*
 * Forwards a click to the withdraw view's listener as onAction, doing nothing when no listener is
 * set.
 */
package app.withdraw.ui

import android.view.View
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

/**
 * WithdrawClickListener 提现触发回调
 */
class WithdrawClickListener(
    private val withdrawView: CommonWithdrawView
) : View.OnClickListener {

    override fun onClick(v: View) {
        withdrawView.listener?.onAction()
    }
}
