/*
 * Closes the ad dialog on a click, reporting result -2 first, but only once its arguments are
 * marked loaded; earlier clicks only log.
 */
package app.ads.dialog

import android.view.View
import app.codec.ByteStringDecoder
import app.diagnostics.AppLogger

class DialogCancelListener(val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AppLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 71), ByteStringDecoder.decode(byteArrayOf(), 185))
        if (dialog.requireArgs().loaded) {
            dialog.dispatchResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
