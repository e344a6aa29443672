// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package crypto.text

object TextDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
