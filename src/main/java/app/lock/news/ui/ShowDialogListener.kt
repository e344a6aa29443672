/*
 * Sets up the popup's inflated layout: its text entry, when tapped, logs an event, closes the
 * popup and opens an exit confirmation dialog. The positive button finishes the activity through
 * ExitDialogListener, and the negative one only closes the dialog.
 */
package app.lock.news.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.lock.task.DiagnosticsConfig
import app.util.bytes.ByteStringDecoder
import app.util.text.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R
import ui.popup.ConfigurablePopup

class ShowDialogListener(private val fragment: LoadingFragment) : ConfigurablePopup.OnInflatedListener {
    override fun onInflated(view: View, popup: ConfigurablePopup) {
        (view.findViewById<View>(R.id.ool) as TextView).run {
            this.text = TextDecoder.decode(byteArrayOf(), 33)
            this.setOnClickListener {
                // Each byte is XOR-chained with the previous one; the first uses a fixed key
                val eventBytes = byteArrayOf()
                for (index in eventBytes.size - 1 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 64).toByte()
                DiagnosticsConfig.instance.getForegroundLogger().logEvent(String(eventBytes, Charsets.UTF_8))
                // The popup is closed before the dialog is built. The dialog uses the AppCompat
                // light alert theme, whatever the activity's theme is.
                popup.dismiss(); AlertDialog.Builder(fragment.requireContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(TextDecoder.decode(byteArrayOf(), 124))
                    .setMessage(TextDecoder.decode(byteArrayOf(), 196))
                    .setPositiveButton(ByteStringDecoder.decode(byteArrayOf(), 143), ExitDialogListener(fragment))
                    .setNegativeButton(ByteStringDecoder.decode(byteArrayOf(), 164), NoOpClickListener.NO_OP).create().apply {
                        // The button colours are set after show(), once the dialog's buttons
                        // exist, and replace the theme's button text colour with black.
                        show(); getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
            }
        }
    }
}
