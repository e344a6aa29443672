// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package app.format

import java.nio.charset.Charset

/**
 * Each method that takes a builder appends the UTF-8 text of bytes to that builder and returns the
 * builder's whole content. The builder is changed in place, so repeated calls on one builder keep
 * adding to it. For example, a builder holding "a" with bytes for "b" returns "ab" and then holds
 * "ab".
 */
object MessageFormatter {
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    /**
     * Appends value after the byte text. A null value is added as "null", as StringBuilder.append
     * does.
     */
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    /**
     * Uses only text and charset; no builder is involved.
     */
    fun decodeString(bytes: ByteArray, key: Int, text: ByteArray, charset: Charset): String = String(text, charset)

    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun finishWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()
}
