/*
 * Describes one session as parsed by Gson: its icon, id and name, a queue of MessageEntity items,
 * and the minMsgTime and maxMsgTime values. The three public properties have private setters, and
 * the rest are private. Outside code can therefore only read maxMsgTime, minMsgTime and queue,
 * while Gson fills every field by reflection. Equality compares queue by list equality, which
 * relies on MessageEntity.equals for each element.
 */
package app.message.data

import app.text.AltTextDecoder
import app.text.MessageFormatter
import app.text.TextDecoder
import com.google.gson.annotations.SerializedName

class SessionDetail {
    @SerializedName("maxMsgTime")
    var maxMsgTime: Int = 3
        private set

    @SerializedName("minMsgTime")
    var minMsgTime: Int = 1
        private set

    /**
     * This stays null when the JSON has no queue key, so readers must handle null as well as an
     * empty list.
     */
    @SerializedName("queue")
    var queue: List<MessageEntity>? = null
        private set

    @SerializedName("sessionIcon")
    private var sessionIcon: String? = null

    @SerializedName("sessionId")
    private var sessionId: String? = null

    @SerializedName("sessionName")
    private var sessionName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDetail) return false
        return maxMsgTime == other.maxMsgTime &&
                minMsgTime == other.minMsgTime &&
                queue == other.queue &&
                sessionIcon == other.sessionIcon &&
                sessionId == other.sessionId &&
                sessionName == other.sessionName
    }

    /**
     * A null field contributes 0. This matches equals, where two nulls compare equal.
     */
    override fun hashCode(): Int {
        var result = maxMsgTime
        result = 31 * result + minMsgTime
        result = 31 * result + (queue?.hashCode() ?: 0)
        result = 31 * result + (sessionIcon?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 67)).append(maxMsgTime)
            .append(AltTextDecoder.decode(byteArrayOf(), 141)).append(minMsgTime)
            .append(TextDecoder.decode(byteArrayOf(), 163)).append(queue)
            .append(TextDecoder.decode(byteArrayOf(), 213)).append(sessionIcon)
            .append(AltTextDecoder.decode(byteArrayOf(), 106)).append(sessionId)
            .append(AltTextDecoder.decode(byteArrayOf(), 34)).append(sessionName)
        // The final text comes from MessageFormatter.appendDecoded applied to the builder.
        return MessageFormatter.appendDecoded(byteArrayOf(-43), 252, builder)
    }
}
