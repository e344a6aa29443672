// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package shared.common.text.codec.internal.support

object TextDecoder {
    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
