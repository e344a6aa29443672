/*
 * Holds two mutable flags, checked and expanded, with a text form built from decoded labels and
 * finished by MessageFormatter.
 */
package app.wallet.model

import app.strings.TextDecoder
import app.strings.alt.AltTextDecoder
import app.strings.format.MessageFormatter

data class ToggleState(var checked: Boolean, var expanded: Boolean) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(AltTextDecoder.decode(byteArrayOf(), 84)).append(checked)
            .append(TextDecoder.decode(byteArrayOf(), 90)).append(expanded)
        return MessageFormatter.finishToString(byteArrayOf(), 165, builder)
    }
}
