// Stand-in for the app's hidden-string decoder: returns the bytes it is given as text, unchanged; decodes nothing.
package com.strings.text.format

import java.nio.charset.Charset

object MessageFormatter {
    fun decodeString(bytes: ByteArray, key: Int, text: ByteArray, charset: Charset): String = String(text, charset)
}
