// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package e.n.a.b.codec

import java.nio.charset.Charset

object ByteDecoder {
    fun decode(bytes: ByteArray, key: Int, text: ByteArray, charset: Charset): String = String(text, charset)
}
