// Stand-in for the app's hidden-string formatter: appends the bytes it is given, as text unchanged, to the builder's text; decodes nothing.
package app.helper.text.format

object MessageFormatter {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()
}
