// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package org.stringcodec.runtime.text.cipher.impl

object TextCipher {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
