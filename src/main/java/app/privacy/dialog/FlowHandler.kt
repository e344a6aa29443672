/*
 * SheetCallback that sends most sheet events to Dispatcher.trackEvent, each under its own decoded
 * name: setVisible when its flag is true, show, dismiss, hide and onCreate. show also deactivates
 * a HostActivity host, attach logs through logEvent, and refresh opens the dialog through
 * showFragment. restore, onResume and onDestroy do nothing.
 */
package app.privacy.dialog

import android.content.Context
import app.ad.state.model.AdRequest
import app.codec.text.TextDecoder
import app.core.Dispatcher
import app.ui.base.HostActivity
import app.ui.model.Article
import app.ui.model.SheetCallback

internal class FlowHandler : SheetCallback {
    override fun attach(state: Context, target: Article) {
        logEvent(target, TextDecoder.decode(byteArrayOf(), 174))
    }

    override fun setVisible(isSingleton: Boolean) {
        // Only a true flag reports an event; false does nothing.
        if (isSingleton) {
            val bytes = byteArrayOf()
            // undo the chained XOR encoding
            for (index in bytes.size - 1 downTo 1) {
                // Going back to front XORs each byte with its still-encoded predecessor; for
                // example, bytes [5, 3] turn index 1 into 3 xor 5 = 6.
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            // With key 121, the first byte 5 from that example becomes 5 xor 121 = 124.
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 121).toByte()
            Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
        }
    }

    override fun show(holder: Context, target: AdRequest) {
        val bytes = byteArrayOf()
        // undo the chained XOR encoding
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 13).toByte()
        Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
        // Other contexts still get the tracking event but are not deactivated.
        if (holder is HostActivity) {
            holder.setActive(false)
        }
    }

    override fun dismiss() {
        val bytes = byteArrayOf()
        // undo the chained XOR encoding
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Each method uses its own first-byte key, so the decoded names come from separate byte
        // arrays and keys.
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 103).toByte()
        Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
    }

    override fun restore(holder: Context, target: AdRequest) {

    }

    override fun hide(holder: Context, target: AdRequest) {
        val bytes = byteArrayOf()
        // undo the chained XOR encoding
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 204).toByte()
        Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
    }

    override fun refresh(state: Context, target: Article) {
        // Shares showFragment with ConsentActionHandler, so the same resumed-activity checks
        // apply.
        showFragment(state)
    }

    override fun onCreate() {
        val bytes = byteArrayOf()
        // undo the chained XOR encoding
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // onCreate reports through the same decoding steps, with key 20.
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 20).toByte()
        Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() {

    }

    override fun onDestroy() {

    }
}
