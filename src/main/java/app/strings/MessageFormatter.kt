// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package app.strings

object MessageFormatter {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

    fun concat(first: Any?, second: Any?): String = "$first$second"
}
