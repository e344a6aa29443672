/*
 * SheetCallback whose reactions are mostly reporting: attach records an event through logEvent,
 * show and hide each send a decoded name to Dispatcher's trackEvent, and refresh opens the dialog
 * through showFragment. setVisible, dismiss, the lifecycle callbacks and restore do nothing.
 */
package app.privacy.dialog

import android.content.Context
import app.ad.state.model.AdRequest
import app.codec.bytes.AltTextDecoder
import app.core.Dispatcher
import app.ui.model.Article
import app.ui.model.SheetCallback

internal class ConsentActionHandler : SheetCallback {
    override fun attach(state: Context, target: Article) {
        logEvent(target, AltTextDecoder.decode(byteArrayOf(), 27))
    }

    override fun setVisible(visible: Boolean) {

    }

    override fun show(holder: Context, target: AdRequest) {
        val bytes = byteArrayOf()
        // undo the chained XOR encoding
        for (index in bytes.size - 1 downTo 1) {
            // The loop runs from the last index down to 1 so that each byte is XORed with its
            // predecessor while that predecessor is still encoded; running forward would XOR with
            // bytes that were already decoded.
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it takes the fixed key instead, and the isNotEmpty guard
        // keeps index 0 from being read on a zero-length array.
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 167).toByte()
        Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
    }

    override fun dismiss() {

    }

    override fun onCreate() {

    }

    override fun onResume() {

    }

    override fun onDestroy() {

    }

    override fun restore(holder: Context, target: AdRequest) {

    }

    override fun hide(holder: Context, target: AdRequest) {
        val bytes = byteArrayOf()
        // undo the chained XOR encoding
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Same decoding as in show, but with its own key for the first byte.
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 246).toByte()
        Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
    }

    override fun refresh(state: Context, target: Article) {
        showFragment(state)
    }
}
