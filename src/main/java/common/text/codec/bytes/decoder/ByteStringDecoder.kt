// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package common.text.codec.bytes.decoder

object ByteStringDecoder {
    @JvmStatic
    fun altTextDecoder(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
