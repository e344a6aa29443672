// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package app.text.format

object MessageFormatter {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    fun appendWithChar(builder: StringBuilder, text: Any?, suffix: Char): String = builder.append(text).append(suffix).toString()

    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()
}
