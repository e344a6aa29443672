// Stand-in for the app's hidden-string formatter: joins the parts it is given, the bytes as text unchanged; decodes nothing.
package lib.message

object MessageFormatter {
    fun showMessage(bytes: ByteArray, key: Int, text: Any?, name: Any?): String = String(bytes, Charsets.UTF_8) + text + name
}
