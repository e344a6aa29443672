/*
 * Holds a chat reward config from chat_-prefixed JSON keys, stored as unparsed strings. statusCode
 * picks a new random value in min..max each time it is read, and balance parses limit. bonus is
 * fixed at zero because this config has no times key.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.util.format.MessageFormatter
import app.util.strings.ByteStringDecoder
import lib.text.TextDecoder
import com.google.gson.annotations.SerializedName

class ChatBonus : RandomConfig(), GoldInfo {
    @SerializedName("chat_max")
    private var max: String? = null

    @SerializedName("chat_min")
    private var min: String? = null

    @SerializedName("chat_limit")
    private var limit: String? = null

    override val statusCode: Int
        get() {
            val max = max?.toIntOrNull() ?: 50
            val min = min?.toIntOrNull() ?: 30
            // When both keys are missing or not numeric, the draw is from 30 to 50 inclusive. A
            // min above max makes random() throw.
            return (min..max).random()
        }
    override val balance: Int
        get() = limit?.toIntOrNull() ?: 10

    override val bonus: Long
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatBonus) return false

        // Equality and hashCode use only the three strings declared here and ignore the field
        // inherited from RandomConfig.
        if (max != other.max) return false
        if (min != other.min) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 225)).append(max)
            .append(TextDecoder.decode(byteArrayOf(), 25)).append(min)
            .append(ByteStringDecoder.decode(byteArrayOf(), 155)).append(limit)
        return MessageFormatter.buildWithTail(byteArrayOf(108), 69, builder)
    }
}
