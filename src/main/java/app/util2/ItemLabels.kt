/*
 * Maps a clean item to the label used to group it by package.
 */
package app.util2

import app.clean.entity.CleanItem
import app.text.alt.AltTextDecoder
import app.text.decode.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

object ItemLabels {

  init {
    AtomicBoolean(true)
    AtomicBoolean(false)
    AltTextDecoder.decode(byteArrayOf(), 39)
  }

  @JvmStatic
  fun labelOf(i: CleanItem): String {
    val p = i.pkgName
    // Null, empty, or a package name equal to a decoded string all give the empty label, so those
    // items share one group.
    if (p == null || p.length == 0) return ""
    if (p == TextDecoder.decode(byteArrayOf(), 45)) return ""
    return p
  }
}
