/*
 * Toggles the dropdown popup from the anchor icon. A tap shows the popup below the icon and
 * disables the icon; a tap while the popup is showing dismisses it. Each branch logs its own
 * message through the boot logger first. DismissListener enables the icon again once the popup has
 * closed.
 */
package app.splash.ui

import android.view.View
import android.widget.ImageView
import app.lock.task.DiagnosticsConfig
import ui.popup.ConfigurablePopup

internal class PopupClickListener internal constructor(
    private val popup: ConfigurablePopup, private val icon: ImageView
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!popup.isShowing) {
            val logger = DiagnosticsConfig.getBootLogger()
            // each byte is unmasked with the byte before it, the first one with a fixed key
            val messageBytes = byteArrayOf()
            // Runs from the end backwards so every byte is XORed with its still-masked neighbour.
            for (index in messageBytes.size - 1 downTo 1) {
                messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
            }
            if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 208).toByte()
            logger.log(String(messageBytes, Charsets.UTF_8))

            // The popup opens below the icon, shifted 2 pixels right and 0 pixels down from the
            // icon's bottom-left corner.
            popup.showAsDropDown(icon, 2, 0)
            // Disabling the icon blocks further taps on it until DismissListener re-enables it
            // after the dismissal.
            icon.isEnabled = false
        } else {
            val logger = DiagnosticsConfig.getBootLogger()
            val messageBytes = byteArrayOf()
            for (index in messageBytes.size - 1 downTo 1) {
                messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
            }
            if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 97).toByte()
            logger.log(String(messageBytes, Charsets.UTF_8))

            popup.dismiss()
        }
    }
}
