/*
 * Consumer that logs each Boolean it receives through FragmentLogger by appending the value to a
 * decoded message.
 */
package app.privacy.dialog

import app.clean.model.Consumer2
import app.codec.text.TextDecoder
import app.fragment.FragmentLogger

internal object BooleanLogConsumer : Consumer2<Boolean> {
    override fun accept(t: Boolean?) {
        // A null t still logs, because Kotlin string concatenation turns null into the text null.
        FragmentLogger.info(TextDecoder.decode(byteArrayOf(), 44), TextDecoder.decode(byteArrayOf(), 124) + t)
    }
}
