/*
 * Handles a dismiss tap like the confirm listener, but reports result code 2 and does not call the
 * repository's onConfirm. It then broadcasts an event whose parameters are the view model's
 * headers plus one added entry.
 */
package app.tutorial.fragment

import android.view.View
import app.core.Dispatcher
import app.strings.ByteStringDecoder
import app.strings.TextDecoder

class DismissClickListener(val fragment: TutorialFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.callback?.run(fragment, true, 2)
        // Nulling the callback makes it one-shot, so later taps only broadcast.
        fragment.callback = null
        val params = fragment.viewModel.getHeaders().toMutableMap().apply {
            put(
                TextDecoder.decode(byteArrayOf(), 141),
                ByteStringDecoder.decode(byteArrayOf(), 210)
            )
        }
        // Decode the event name in place.
        val bytes = byteArrayOf()
        var index = bytes.size - 1
        // Stops at index 1 because byte 0 has no predecessor; byte 0 is instead XORed with the
        // constant 15 below.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        if (bytes.isNotEmpty()) bytes[0] = (15 xor bytes[0].toInt()).toByte()
        Dispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
    }
}
