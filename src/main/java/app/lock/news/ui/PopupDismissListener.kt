/*
 * Logs an event each time the popup closes and re-enables the play button that PlayClickListener
 * disabled.
 */
package app.lock.news.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.task.DiagnosticsConfig

class PopupDismissListener(private val button: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Each byte is XOR-chained with the previous one; the first uses a fixed key
        val eventBytes = byteArrayOf()
        for (index in eventBytes.size - 1 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 248).toByte()
        DiagnosticsConfig.instance.getForegroundLogger().logEvent(String(eventBytes, Charsets.UTF_8))
        // The 200 ms delay keeps the button disabled for a short time after dismissal, so it
        // cannot take a tap in that window.
        button.postDelayed({ button.setEnabled(true) }, 200L)
    }
}
