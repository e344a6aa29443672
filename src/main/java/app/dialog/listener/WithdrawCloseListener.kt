/*
 * On click, sends one Dispatcher event and dismisses the WithdrawCashDialog without dispatching a
 * result.
 */
package app.dialog.listener

import android.view.View
import app.core.Dispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCloseListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View?) {

        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 87))
        dialog.dismiss()
    }
}
