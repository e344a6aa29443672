/*
 * A keyed target with editable display fields, whose kind is derived from its key.
 */
package app.ui.model

import app.text.alt.AltTextDecoder
import app.text.decode.TextDecoder

class Target(key: String, name: String) {
  val key: String = key
  val name: String = name

  var title: String = ""
  var subtitle: String = ""
  var url: String = ""
  var path: String = ""
  var extra: String = ""

  /**
   * Recomputed on each read: 1 or 2 when key equals one of two decoded strings, otherwise 0.
   */
  val kind: Int
    get() = when (key) {
      TextDecoder.decode(byteArrayOf(), 42) -> 1
      AltTextDecoder.decode(byteArrayOf(), 89) -> 2
      else -> 0
    }

  fun isKind(kind: Int): Boolean {
    return this.kind == kind
  }
}
