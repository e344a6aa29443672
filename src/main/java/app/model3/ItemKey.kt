/*
 * Holds an integer index and a text label as a value type; toString joins decoded prefixes with
 * both fields, then passes the builder through MessageFormatter.
 */
package app.model3

import app.helper.bytes.codec.core.ByteStringDecoder
import app.helper.format.core.MessageFormatter
import runtime.text.codec.internal.bytes.strings.TextDecoder

data class ItemKey(val index: Int, val label: String){
    override fun toString() : String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 72)).append(index)
            .append(TextDecoder.decode(byteArrayOf(), 225)).append(label)
        return MessageFormatter.build(byteArrayOf(64), 105, builder)
    }
}
