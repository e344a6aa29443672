package app.ui.model

import android.view.View
import app.text.alt.AltTextDecoder
import app.text.decode.TextDecoder

/**
 * Binds a tag to an anchor view and two lists of views, with value equality over all four fields.
 */
class ViewTransition(
  @JvmField val tag: String,
  @JvmField val anchor: View,
  @JvmField val startViews: List<View>,
  @JvmField val endViews: List<View>
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewTransition) return false
    if (tag != other.tag) return false
    // Views compare with View.equals, which is identity for a plain View, so equal transitions
    // must share the same view instances.
    if (anchor != other.anchor) return false
    // List equality compares elements in order, so the same views in a different order are not
    // equal.
    if (startViews != other.startViews) return false
    if (endViews != other.endViews) return false
    return true
  }

  override fun hashCode(): Int {
    var result = tag.hashCode()
    result = 31 * result + anchor.hashCode()
    result = 31 * result + startViews.hashCode()
    result = 31 * result + endViews.hashCode()
    return result
  }

  override fun toString(): String {
    return AltTextDecoder.decode(byteArrayOf(), 229) + tag +
      AltTextDecoder.decode(byteArrayOf(), 227) + anchor +
      AltTextDecoder.decode(byteArrayOf(), 202) + startViews +
      TextDecoder.decode(byteArrayOf(), 44) + endViews +
      ")"
  }
}
