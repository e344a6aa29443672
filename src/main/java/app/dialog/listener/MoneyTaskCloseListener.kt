/*
 * Sends one Dispatcher event, then dismisses the MoneyTaskDialog; unlike the ad close path, no
 * result is dispatched.
 */
package app.dialog.listener

import android.view.View
import app.core.Dispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View?) {

        Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 14))
        dialog.dismiss()
    }
}
