// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package textkit.format

object MessageFormatter {
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun finishAlt(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun handleText(bytes: ByteArray, key: Int, text: Any?, name: Any?): String = String(bytes, Charsets.UTF_8) + text + name
}
