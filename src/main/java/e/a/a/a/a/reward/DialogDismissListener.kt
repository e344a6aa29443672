/*
 * Handles the confirm button of MoneyDialog: records a tracking event, dispatches result -1, then
 * dismisses the dialog, allowing state loss.
 */
package e.a.a.a.a.reward

import android.view.View
import app.core.Dispatcher
import vest.helper.crypt.codec.bytes.ByteStringDecoder

class DialogDismissListener(private val dialog: MoneyDialog) : View.OnClickListener {
    override fun onClick(it: View?) {

        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 185))

        dialog.dispatchResult(-1)

        dialog.dismissAllowingStateLoss()
    }

}
