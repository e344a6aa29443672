/*
 * Toggles the dropdown popup from the play button and logs a distinct event for opening and for
 * closing. Opening disables the button, and PopupDismissListener re-enables it after the popup
 * closes.
 */
package app.lock.news.ui

import android.view.View
import android.widget.ImageView
import app.lock.task.DiagnosticsConfig
import ui.popup.ConfigurablePopup

class PlayClickListener(private val popup: ConfigurablePopup, private val button: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        // The popup's showing state picks the branch, so this one listener both opens and closes
        // the same popup.
        if (!popup.isShowing()) {
            // Each byte is XOR-chained with the previous one; the first uses a fixed key
            val showBytes = byteArrayOf()
            for (index in showBytes.size - 1 downTo 1) {
                showBytes[index] = (showBytes[index].toInt() xor showBytes[index - 1].toInt()).toByte()
            }
            if (showBytes.isNotEmpty()) showBytes[0] = (showBytes[0].toInt() xor 193).toByte()
            DiagnosticsConfig.instance.getForegroundLogger().logEvent(String(showBytes, Charsets.UTF_8))
            // Anchored below the button with offsets of 2 horizontally and 0 vertically; the
            // button stays disabled until the dismiss listener re-enables it.
            popup.showAsDropDown(button, 2, 0); button.setEnabled(false)
        } else {
            val dismissBytes = byteArrayOf()
            for (index in dismissBytes.size - 1 downTo 1) {
                dismissBytes[index] = (dismissBytes[index].toInt() xor dismissBytes[index - 1].toInt()).toByte()
            }
            // Same decoding as the open branch, but the first byte uses key 43.
            if (dismissBytes.isNotEmpty()) dismissBytes[0] = (dismissBytes[0].toInt() xor 43).toByte()
            DiagnosticsConfig.instance.getForegroundLogger().logEvent(String(dismissBytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
