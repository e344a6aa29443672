// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package app.strings.builder.support

object MessageFormatter {
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun buildWithEnding(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()
}
