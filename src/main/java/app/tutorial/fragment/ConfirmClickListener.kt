/*
 * On a confirm tap, reports result code 1 to the fragment's one-shot callback and notifies the
 * repository. It then broadcasts an event through Dispatcher with the view model's headers plus
 * one added entry.
 */
package app.tutorial.fragment

import android.view.View
import app.core.Dispatcher
import app.strings.TextDecoder

class ConfirmClickListener(val fragment: TutorialFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.callback?.run(fragment, true, 1)
        // Cleared after one use so that a repeated tap cannot run the callback twice.
        fragment.callback = null
        fragment.viewModel.repository.onConfirm()
        val params = fragment.viewModel.getHeaders().toMutableMap()
            .apply { put(TextDecoder.decode(byteArrayOf(), 172), TextDecoder.decode(byteArrayOf(), 233)) }
        // Decode the event name in place.
        val bytes = byteArrayOf()
        var index = bytes.size - 1
        // Walks backward so each byte is XORed with its still-encoded predecessor; for example 3,5
        // becomes 3,6, and byte 0 then becomes 15 xor 3 = 12.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        if (bytes.isNotEmpty()) bytes[0] = (15 xor bytes[0].toInt()).toByte()
        Dispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
    }
}
