/*
 * Defines one chat message as both a Room row in table MsgEntity and a Gson object, with matching
 * column and JSON names for each property. Room generates the message id on insert when it is left
 * at 0. equals and hashCode compare every stored property, including the mutable isRead and
 * notifyState. toString joins each field behind decoded labels.
 */
package app.message.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.text.AltTextDecoder
import app.text.MessageFormatter
import app.text.TextDecoder
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.google.gson.annotations.SerializedName

@Entity(tableName = "MsgEntity")
class MessageEntity(
    @field:SerializedName("mid")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "mid")
    val messageId: Int = 0,

    @field:SerializedName("head")
    @ColumnInfo(name = "head")
    val head: String = "",

    @field:SerializedName("message")
    @ColumnInfo(name = "message")
    val message: String = "",

    @field:SerializedName("name")
    @ColumnInfo(name = "name")
    val name: String = "",

    @field:SerializedName("type")
    @ColumnInfo(name = "type")
    val type: String = "",

    @field:SerializedName("sessionId")
    @ColumnInfo(name = "sessionId")
    val sessionId: String = "",

    /**
     * @see MsgReadState
     */
    @field:SerializedName("isRead")
    @ColumnInfo(name = "isRead")
    var isRead: Int = MsgReadState.DEFAULT.state,

    @field:SerializedName("msgTime")
    @ColumnInfo(name = "msgTime")
    val msgTime: Long = System.currentTimeMillis(),

    @field:SerializedName("notifyState")
    @ColumnInfo(name = "notifyState")
    var notifyState: Int = 0,

    @field:SerializedName("minMsgTime")
    @ColumnInfo(name = "minMsgTime")
    var minMsgTime: Int = 2,

    @field:SerializedName("maxMsgTime")
    @ColumnInfo(name = "maxMsgTime")
    var maxMsgTime: Int = 3
) {
    /**
     * Identity is checked first. Any other type, and null, compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageEntity) return false
        return messageId == other.messageId &&
                head == other.head &&
                message == other.message &&
                name == other.name &&
                type == other.type &&
                sessionId == other.sessionId &&
                isRead == other.isRead &&
                msgTime == other.msgTime &&
                notifyState == other.notifyState &&
                minMsgTime == other.minMsgTime &&
                maxMsgTime == other.maxMsgTime
    }

    /**
     * This folds the fields with a multiplier of 31, starting from messageId, and Int overflow
     * simply wraps. For example, two entities that differ only in maxMsgTime, 3 against 4, get
     * hashes that differ by exactly 1, because that field is added last.
     */
    override fun hashCode(): Int {
        var result = messageId
        result = 31 * result + head.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + sessionId.hashCode()
        // isRead and notifyState are vars, so an entity used as a hash key or set member must not
        // have them changed while it is stored.
        result = 31 * result + isRead
        result = 31 * result + msgTime.hashCode()
        result = 31 * result + notifyState
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    /**
     * The label-and-value pairs follow the constructor's property order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(AltTextDecoder.decode(byteArrayOf(), 238)).append(messageId)
            .append(TextDecoder.decode(byteArrayOf(), 222)).append(head)
            .append(TextDecoder.decode(byteArrayOf(), 202)).append(message)
            .append(AltTextDecoder.decode(byteArrayOf(), 69))
            .append(name).append(TextDecoder.decode(byteArrayOf(), 80)).append(type)
            .append(AltTextDecoder.decode(byteArrayOf(), 125)).append(sessionId)
            .append(TextDecoder.decode(byteArrayOf(), 215)).append(isRead)
            .append(TextDecoder.decode(byteArrayOf(), 127)).append(msgTime)
            .append(TextDecoder.decode(byteArrayOf(), 64))
            .append(notifyState).append(TextDecoder.decode(byteArrayOf(), 49))
            .append(minMsgTime)
            .append(AltTextDecoder.decode(byteArrayOf(), 170)).append(maxMsgTime)
        // MessageFormatter.appendDecodedAlt receives the filled builder, and its result becomes
        // the returned string.
        return MessageFormatter.appendDecodedAlt(byteArrayOf(), 162, builder)
    }
}
