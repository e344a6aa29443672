/*
 * Records a tracking event, then dismisses the sign dialog with state loss allowed.
 */
package app.sign.dialog

import android.view.View
import app.core.Dispatcher

class CloseClickListener(val dialog: SignDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A close also records the event tracked in the dialog's own dismissAllowingStateLoss, so
        // two events are logged.
        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 220))
        dialog.dismissAllowingStateLoss()
    }
}
