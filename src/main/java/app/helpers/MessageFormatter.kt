// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package app.helpers

object MessageFormatter {
    fun appendDecodedNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun newEventMap(bytes: ByteArray, key: Int, value: String): HashMap<String, String> = hashMapOf(String(bytes, Charsets.UTF_8) to value)
}
