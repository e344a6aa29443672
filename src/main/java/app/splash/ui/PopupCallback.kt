/*
 * Wires the popup's content once it has been inflated. A tap on the view with id omn logs a
 * message, closes the popup and opens a confirmation alert. The alert's positive button hands
 * control to ExitDialogClickListener, which ends the activity. The negative button uses
 * NoOpDialogClickListener, so it only closes the alert. All four dialog texts come from the two
 * decoders.
 */
package app.splash.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.lock.task.DiagnosticsConfig
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R
import ui.popup.ConfigurablePopup

internal class PopupCallback internal constructor(
    private val fragment: SplashFragment
) : ConfigurablePopup.OnInflatedListener {

    override fun onInflated(inflatedView: View, popup: ConfigurablePopup) {
        // The !! throws if the inflated layout has no view with this id.
        inflatedView.findViewById<View>(R.id.omn)!!.setOnClickListener {
            val logger = DiagnosticsConfig.getBootLogger()
            // each byte is unmasked with the byte before it, the first one with a fixed key
            val messageBytes = byteArrayOf()
            // Unmasking goes from the end backwards, so each byte is combined with its predecessor
            // while that predecessor is still masked.
            for (index in messageBytes.size - 1 downTo 1) {
                messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
            }
            if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 165).toByte()
            logger.log(String(messageBytes, Charsets.UTF_8))

            popup.dismiss()

            // The dialog is built on the fragment's context with the AppCompat light alert theme;
            // requireContext throws if the fragment is no longer attached when the tap arrives.
            with(AlertDialog.Builder(
                fragment.requireContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
            )) {
                setTitle(
                    TextDecoder.decode(byteArrayOf(), 43)
                )

                setMessage(ByteStringDecoder.decode(byteArrayOf(), 185))

                setPositiveButton(TextDecoder.decode(byteArrayOf(), 45),
                    ExitDialogClickListener(fragment)
                )

                setNegativeButton(ByteStringDecoder.decode(byteArrayOf(), 235),
                    NoOpDialogClickListener
                )
                show()
            }
        }
    }
}
