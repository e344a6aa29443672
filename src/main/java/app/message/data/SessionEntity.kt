package app.message.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.text.AltTextDecoder
import app.text.MessageFormatter
import app.text.TextDecoder
import com.google.gson.annotations.SerializedName

@Entity
class SessionEntity {
    @SerializedName("gid")
    @PrimaryKey(autoGenerate = true)
    var groupId: Int = 0
    /**
     * With a private setter and no assignment in this class, Gson's reflection is the only path
     * that gives pid a non-empty value.
     */
    @SerializedName("pid")
    @Ignore
    var pid: String = ""
        private set
    @SerializedName("sessionIcon")
    @ColumnInfo(name = "sessionIcon")
    var sessionIcon: String? = null
    @SerializedName("sessionId")
    @ColumnInfo(name = "sessionId")
    var sessionId: String? = null
    @SerializedName("sessionName")
    @ColumnInfo(name = "sessionName")
    var sessionName: String? = null
    @SerializedName("minMsgTime")
    @ColumnInfo(name = "minMsgTime")
    var minMsgTime = 10
    @SerializedName("maxMsgTime")
    @ColumnInfo(name = "maxMsgTime")
    var maxMsgTime = 5
    /**
     * Nullable session fields compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionEntity) return false
        return groupId == other.groupId &&
                pid == other.pid &&
                sessionIcon == other.sessionIcon &&
                sessionId == other.sessionId &&
                sessionName == other.sessionName &&
                minMsgTime == other.minMsgTime &&
                maxMsgTime == other.maxMsgTime
    }

    /**
     * This folds the fields with a multiplier of 31, starting from groupId. Each null session
     * string adds 0, and pid's hash always counts.
     */
    override fun hashCode(): Int {
        var result = groupId
        result = 31 * result + pid.hashCode()
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(AltTextDecoder.decode(byteArrayOf(), 138)).append(groupId)
            .append(AltTextDecoder.decode(byteArrayOf(), 102)).append(pid)
            .append(AltTextDecoder.decode(byteArrayOf(), 14)).append(sessionIcon)
            .append(TextDecoder.decode(byteArrayOf(), 88)).append(sessionId)
            .append(AltTextDecoder.decode(byteArrayOf(), 64)).append(sessionName)
            .append(AltTextDecoder.decode(byteArrayOf(), 19)).append(minMsgTime)
            .append(TextDecoder.decode(byteArrayOf(), 241)).append(maxMsgTime)
        // MessageFormatter.appendDecoded turns the filled builder into the returned string.
        return MessageFormatter.appendDecoded(byteArrayOf(-84), 133, builder)
    }
}
