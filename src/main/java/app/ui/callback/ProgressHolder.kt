package app.ui.callback

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity

// The loading indicator that BaseDialogFragment drives from its view model: the message, then shown, then hidden.
class ProgressHolder(private val activity: FragmentActivity) : Listener {
    private var message = ""
    private var dialog: ProgressDialog? = null

    override fun onInput(char: String) {
        message = char
    }

    override fun onCommit() {
        onReset()
        dialog = ProgressDialog.show(activity, null, message)
    }

    override fun onReset() {
        dialog?.dismiss()
        dialog = null
    }
}
