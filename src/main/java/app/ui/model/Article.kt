/*
 * Holds article fields that Java serialization can carry, with transitions excluded as transient.
 * Parceling carries no field values: writeToParcel writes one int, and CREATOR reads it and
 * returns a fresh default Article.
 */
package app.ui.model

import android.os.Parcel
import android.os.Parcelable
import app.clean.model.Consumer2
import app.text.alt.AltTextDecoder
import app.text.decode.TextDecoder

class Article : Parcelable, java.io.Serializable {

  @JvmField var count = 0
  @JvmField var title: String? = null
  var author: String? = null
  var summary: String? = null
  var link: String? = null
  var tags: List<String>? = null
  @JvmField var image: String? = null

  var kind: String = AltTextDecoder.decode(byteArrayOf(), 65)
  var enabled = false
  var category: String? = null
  var source: String? = null
  @Transient var transitions: Consumer2<ViewTransition>? = null

  override fun toString(): String {
    // Joins count through image with decoded labels. kind, enabled, category and source are not
    // included.
    return AltTextDecoder.decode(byteArrayOf(), 238) + count +
      AltTextDecoder.decode(byteArrayOf(), 207) + title +
      AltTextDecoder.decode(byteArrayOf(), 59) + author +
      AltTextDecoder.decode(byteArrayOf(), 228) + summary +
      TextDecoder.decode(byteArrayOf(), 182) + link +
      AltTextDecoder.decode(byteArrayOf(), 24) + tags +
      AltTextDecoder.decode(byteArrayOf(), 142) + image +
      ")"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
      override fun createFromParcel(dest: Parcel): Article {
        dest.readInt()
        return Article()
      }

      override fun newArray(size: Int): Array<Article?> {
        return arrayOfNulls(size)
      }
    }
  }
}
