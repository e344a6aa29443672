/*
 * An immutable pair of non-null strings with value equality that can be parceled.
 */
package app.ui.model

import android.os.Parcel
import android.os.Parcelable
import app.text.decode.TextDecoder

class StringPair(
  @JvmField val first: String,
  @JvmField val second: String
) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringPair) return false
    // Two pairs are equal only when both fields match in order, so (a, b) differs from (b, a).
    if (first != other.first) return false
    if (second != other.second) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the two hashes with multiplier 31, which keeps hashCode consistent with equals.
    var result = first.hashCode()
    result = 31 * result + second.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder()
      .append(TextDecoder.decode(byteArrayOf(), 229)).append(first)
      .append(TextDecoder.decode(byteArrayOf(), 22)).append(second)
      .append(')').toString()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The order here must match createFromParcel, which reads first and then second.
    dest.writeString(this.first)
    dest.writeString(this.second)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<StringPair> {
      override fun createFromParcel(source: Parcel): StringPair {
        // The !! throws if the parcel holds a null string where a field is expected.
        return StringPair(source.readString()!!, source.readString()!!)
      }

      override fun newArray(size: Int): Array<StringPair?> {
        return arrayOfNulls(size)
      }
    }
  }
}
