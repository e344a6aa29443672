/*
 * Holds the answer reward settings that Gson reads from JSON as optional strings, and turns them
 * into numbers on demand through the GoldInfo properties. Each read of statusCode draws a fresh
 * random value from the min..max range. balance reads the limit, and bonus is fixed at zero. A
 * string that is missing or is not an integer falls back to a built-in default, so an empty config
 * still yields usable numbers.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import com.google.gson.annotations.SerializedName
import strings.bytes.ByteStringDecoder
import strings.format.MessageFormatter
import text.decode.TextDecoder

class AnswerConfig : RandomConfig(), GoldInfo {
    @SerializedName("answer_max")
    private var answerMax: String? = null

    @SerializedName("answer_min")
    private var answerMin: String? = null

    @SerializedName("answer_limit")
    private var answerLimit: String? = null

    @SerializedName("answer_extra_max")
    private var answerExtraMax: String? = null

    @SerializedName("answer_extra_min")
    private var answerExtraMin: String? = null

    /**
     * Picks a new value on every access, so two reads can differ. Example: answer_max "50" with
     * answer_min missing gives a value in 20..50. If min ends up above max, the range is empty and
     * random() throws.
     */
    override val statusCode: Int get() {
        val max = answerMax?.toIntOrNull() ?: 30
        val min = answerMin?.toIntOrNull() ?: 20
        return (min..max).random()
    }

    override val bonus: Long get() {
        return 0L
    }

    override val balance: Int get() {
        return answerLimit?.toIntOrNull() ?: 30
    }

    /**
     * Compares only the five serialized strings; nothing from RandomConfig takes part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerConfig) return false

        if (answerMax != other.answerMax) return false
        if (answerMin != other.answerMin) return false
        if (answerLimit != other.answerLimit) return false
        if (answerExtraMax != other.answerExtraMax) return false
        if (answerExtraMin != other.answerExtraMin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answerMax?.hashCode() ?: 0
        result = 31 * result + (answerMin?.hashCode() ?: 0)
        result = 31 * result + (answerLimit?.hashCode() ?: 0)
        result = 31 * result + (answerExtraMax?.hashCode() ?: 0)
        result = 31 * result + (answerExtraMin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 111)).append(answerMax)
            .append(ByteStringDecoder.decode(byteArrayOf(), 65)).append(answerMin)
            .append(TextDecoder.decode(byteArrayOf(), 142)).append(answerLimit)
            .append(ByteStringDecoder.decode(byteArrayOf(), 82)).append(answerExtraMax)
            .append(ByteStringDecoder.decode(byteArrayOf(), 160)).append(answerExtraMin)
        return MessageFormatter.build(byteArrayOf(84), 125, builder)
    }
}
