/*
 * Dismisses the sign dialog without tracking anything itself; the dialog's dismiss override still
 * records its event.
 */
package app.sign.dialog

import android.view.View

class DismissClickListener(val dialog: SignDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
