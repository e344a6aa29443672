/*
 * Immutable holder for a position, label, url and target, compared by value. equals checks all
 * four fields and hashCode mixes the same four with the usual multiplier of 31, so equal instances
 * always hash alike and work as set or map keys. toString interleaves the fields with decoded
 * separators and hands the builder to MessageFormatter to produce the final text.
 */
package app.consent.terms

import app.codec.TextDecoder
import app.format.MessageFormatter
import app.strings.AltTextDecoder

class LinkInfo(
    val position: Int,
    val label: String,
    val url: String,
    val target: String
) {
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(TextDecoder.decode(byteArrayOf(), 154))
            append(position)
            append(TextDecoder.decode(byteArrayOf(), 203))
            append(label)
            append(AltTextDecoder.decode(byteArrayOf(), 67))
            append(url)
            append(AltTextDecoder.decode(byteArrayOf(), 108))
            append(target)
        }
        // The returned string is whatever MessageFormatter builds from the builder, not the
        // builder's own content.
        return MessageFormatter.appendAndBuild(byteArrayOf(), 222, builder)
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + label.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is LinkInfo ->
            position == other.position
                    && label == other.label
                    && url == other.url
                    && target == other.target
        else -> false
    }

}
