// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package common.format

object MessageFormatter {
    fun formatMessage(bytes: ByteArray, key: Int, text: Any?, name: Any?): String = String(bytes, Charsets.UTF_8) + text + name
}
