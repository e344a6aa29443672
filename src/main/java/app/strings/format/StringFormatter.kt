// Stand-in for the app's hidden-string formatter: appends the bytes it is given, as text unchanged, to the builder's text; decodes nothing.
package app.strings.format

object StringFormatter {
    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()
}
