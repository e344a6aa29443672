/*
 * Maps a small fixed set of decoded strings to decoded replacements.
 */
package app.screen2

import codec.TextDecoder
import text.decode.ByteStringDecoder

object Translations {
  val table = hashMapOf(
      ByteStringDecoder.decode(byteArrayOf(), 96) to ByteStringDecoder.decode(byteArrayOf(), 173),
      ByteStringDecoder.decode(byteArrayOf(), 176) to ByteStringDecoder.decode(byteArrayOf(), 69),
      ByteStringDecoder.decode(byteArrayOf(), 93) to ByteStringDecoder.decode(byteArrayOf(), 26),
      ByteStringDecoder.decode(byteArrayOf(), 138) to TextDecoder.decode(byteArrayOf(), 164)
  )

  /**
   * Matches on the exact key only; input missing from the table comes back unchanged.
   */
  fun translate(input: String): String = table[input] ?: input
}
