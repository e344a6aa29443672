// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package app.text.codec.string.decode

object ByteStringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
