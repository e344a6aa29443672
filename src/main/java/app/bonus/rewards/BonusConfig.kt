/*
 * Maps the bonus reward settings from JSON strings and exposes them as numbers through GoldInfo,
 * in the same way as the answer settings. Each read of statusCode draws a random value between
 * bonus_min and bonus_max. bonus reads bonus_times and balance reads bonus_limit, and each falls
 * back to a default when its string is absent or not an integer.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import com.google.gson.annotations.SerializedName
import strings.bytes.ByteStringDecoder
import strings.format.MessageFormatter
import text.decode.TextDecoder

class BonusConfig : RandomConfig(), GoldInfo {
    @SerializedName("bonus_max")
    private var bonusMax: String? = null

    @SerializedName("bonus_min")
    private var bonusMin: String? = null

    @SerializedName("bonus_limit")
    private var bonusLimit: String? = null

    @SerializedName("bonus_times")
    private var bonusTimes: String? = null

    /**
     * The defaults give 20..30. bonus_min "40" with bonus_max absent makes 40..30, an empty range
     * on which random() throws.
     */
    override val statusCode: Int get() {
        val max = bonusMax?.toIntOrNull() ?: 30
        val min = bonusMin?.toIntOrNull() ?: 20
        return (min..max).random()
    }

    override val bonus: Long get() {
        // Parsed as a Long; "abc" and a missing key both give 600.
        return bonusTimes?.toLongOrNull() ?: 600L
    }

    override val balance: Int get() {
        return bonusLimit?.toIntOrNull() ?: 10
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusConfig) return false

        if (bonusMax != other.bonusMax) return false
        if (bonusMin != other.bonusMin) return false
        if (bonusLimit != other.bonusLimit) return false
        if (bonusTimes != other.bonusTimes) return false

        return true
    }

    /**
     * Folds the four fields compared in equals with the factor 31, using 0 for null, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = bonusMax?.hashCode() ?: 0
        result = 31 * result + (bonusMin?.hashCode() ?: 0)
        result = 31 * result + (bonusLimit?.hashCode() ?: 0)
        result = 31 * result + (bonusTimes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 154)).append(bonusMax)
            .append(TextDecoder.decode(byteArrayOf(), 8)).append(bonusMin)
            .append(ByteStringDecoder.decode(byteArrayOf(), 0)).append(bonusLimit)
            .append(ByteStringDecoder.decode(byteArrayOf(), 195)).append(bonusTimes)
        return MessageFormatter.build(byteArrayOf(92), 117, builder)
    }
}
