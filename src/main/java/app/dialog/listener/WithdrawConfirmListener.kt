/*
 * On click, sends one Dispatcher event, then dismisses the WithdrawCashDialog; like the close
 * listener, it reports no result through the dialog.
 */
package app.dialog.listener

import android.view.View
import app.core.Dispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawConfirmListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val label = r.a.a.a.b.j.a.V(byteArrayOf(), 248)

        dialog.binding.withdrawButton.apply {
            label == text
        }
        Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 168))

        dialog.dismiss()
    }
}
