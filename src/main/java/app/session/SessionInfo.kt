/*
 * Carries metadata about one media item and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the ten fields in a fixed order, and CREATOR reads them back in
 * that same order, so the two must change together. The nullable Long fields go through writeValue
 * and readValue so that null survives the round trip, while size uses a plain long.
 */
package app.session

import android.os.Parcel
import android.os.Parcelable
import app.helper.bytes.codec.core.ByteStringDecoder
import app.helper.format.core.MessageFormatter
import runtime.text.codec.internal.bytes.strings.TextDecoder

data class SessionInfo(
    val sessionId: Long?,
    val title: String?,
    val artist: String?,
    val duration: Long?,
    val album: String?,
    val size: Long,
    val path: String?,
    val mimeType: String?,
    val uri: String?,
    val checksum: String?
) : Parcelable {

    /**
     * Empty instance: numeric fields zero, strings empty, checksum null.
     */
    constructor() : this(
        0, "", "", 0, "", 0, "", "", "", null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(sessionId)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeValue(duration)
        parcel.writeString(album)
        parcel.writeLong(size)
        parcel.writeString(path)
        parcel.writeString(mimeType)
        parcel.writeString(uri)
        parcel.writeString(checksum)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Appends each field after a decoded prefix in declaration order, then hands the builder to
     * MessageFormatter.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 36)).append(sessionId)
            .append(TextDecoder.decode(byteArrayOf(), 175)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 163)).append(artist)
            .append(ByteStringDecoder.decode(byteArrayOf(), 55)).append(duration)
            .append(ByteStringDecoder.decode(byteArrayOf(), 96)).append(album)
            .append(ByteStringDecoder.decode(byteArrayOf(), 123)).append(size)
            .append(TextDecoder.decode(byteArrayOf(), 98)).append(path)
            .append(TextDecoder.decode(byteArrayOf(), 5)).append(mimeType)
            .append(ByteStringDecoder.decode(byteArrayOf(), 36)).append(uri)
            .append(ByteStringDecoder.decode(byteArrayOf(), 67)).append(checksum)
        return MessageFormatter.build(byteArrayOf(-6), 211, builder)
    }

    /**
     * Naming the companion CREATOR yields the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<SessionInfo> {
        override fun createFromParcel(parcel: Parcel): SessionInfo {
            // Reads must follow writeToParcel's order exactly; as? Long turns a null or non-Long
            // value into null instead of throwing.
            return SessionInfo(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Allocates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SessionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
