// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package runtime.strings.decode.core.impl.text

object TextDecoder {
    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
