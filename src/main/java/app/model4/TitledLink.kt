/*
 * A mutable value holder for a title, URL and label whose toString joins decoded separators with
 * the three fields.
 */
package app.model4

import strings.decode.AltTextDecoder
import strings.format.MessageFormatter

/**
 * A link with a [title], a [url] and a [label].
 */
data class TitledLink(
    var title: String,
    var url: String,
    var label: String
)
{
    /**
     * Lets the class be created with all three fields empty.
     */
    constructor() : this("", "", "");

    override fun toString(): String {
        val builder = StringBuilder()
            .append(AltTextDecoder.decode(byteArrayOf(), 44)).append(title)
            .append(AltTextDecoder.decode(byteArrayOf(), 169)).append(url)
            .append(AltTextDecoder.decode(byteArrayOf(), 133)).append(label)
        return MessageFormatter.appendAndBuild(byteArrayOf(), 79, builder)
    }
}
