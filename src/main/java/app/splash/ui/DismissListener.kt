/*
 * Re-enables the popup's anchor icon shortly after the popup closes, after first logging a message
 * through the boot logger. It pairs with PopupClickListener, which disables the icon while the
 * popup is showing.
 */
package app.splash.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.task.DiagnosticsConfig

internal class DismissListener internal constructor(
    private val anchor: ImageView
) : PopupWindow.OnDismissListener{

    override fun onDismiss() {
        val logger = DiagnosticsConfig.getBootLogger()
        // each byte is unmasked with the byte before it, the first one with a fixed key
        val messageBytes = byteArrayOf()
        // The loop runs from the last index down, so each byte is combined with its neighbour
        // before that neighbour is itself unmasked.
        for (index in messageBytes.size - 1 downTo 1) {
            messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
        }
        if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 174).toByte()
        logger.log(String(messageBytes, Charsets.UTF_8))

        // A disabled icon ignores taps, so for 200 ms after the dismissal a tap on it cannot
        // reopen the popup through PopupClickListener.
        anchor.postDelayed({
            anchor.isEnabled = true
        }, 200)
    }
}
