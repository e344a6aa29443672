/*
 * Gson model of one page entry, with the short JSON key c mapped to content and a text form for
 * logging.
 */
package app.di2

import app.text.MessageFormatter
import app.text.TextDecoder
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson leaves missing keys as
 * empty strings.
 */
data class PageEntry(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("c")
    val content: String = "",

    @SerializedName("status")
    val status: String = ""
) {

    /**
     * Exact, case-sensitive comparison of status against a decoded constant.
     */
    fun isSuccess() = status == TextDecoder.decrypt(byteArrayOf(), 17)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decrypt(byteArrayOf(), 28))
            .append(name).append(TextDecoder.decrypt(byteArrayOf(), 147)).append(content)
            .append(TextDecoder.decrypt(byteArrayOf(), 27)).append(status)
        // The name, content and status text built above is handed to
        // MessageFormatter.appendDecoded, whose result becomes the string.
        return MessageFormatter.appendDecoded(byteArrayOf(-47), 248, builder)
    }
}
