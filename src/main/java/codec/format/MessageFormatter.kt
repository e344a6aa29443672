// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package codec.format

object MessageFormatter {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun logDecoded(bytes: ByteArray, key: Int, text: Any?, name: Any?): String = String(bytes, Charsets.UTF_8) + text + name

    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}
