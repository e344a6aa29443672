package app.message.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.text.AltTextDecoder
import app.text.MessageFormatter
import app.text.TextDecoder
import com.google.gson.annotations.SerializedName

@Entity
class NoticeEntity {
    /**
     * With no ColumnInfo, Room names this column after the property, noticeId.
     */
    @SerializedName("sid")
    @PrimaryKey(autoGenerate = true)
    var noticeId = 0

    @SerializedName("messag")
    @ColumnInfo(name = "messag")
    var message = ""

    @SerializedName("time")
    @ColumnInfo(name = "time")
    var time = System.currentTimeMillis()

    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeEntity) return false
        return noticeId == other.noticeId &&
                message == other.message &&
                time == other.time &&
                title == other.title
    }

    /**
     * The hash starts from noticeId and mixes in each field with a multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = noticeId
        result = 31 * result + message.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(AltTextDecoder.decode(byteArrayOf(), 5)).append(noticeId)
            .append(TextDecoder.decode(byteArrayOf(), 128)).append(message)
            .append(AltTextDecoder.decode(byteArrayOf(), 215))
            .append(time).append(TextDecoder.decode(byteArrayOf(), 221)).append(title)
        // MessageFormatter.appendDecoded takes the filled builder and supplies the returned
        // string.
        return MessageFormatter.appendDecoded(byteArrayOf(-52), 229, builder)
    }
}
