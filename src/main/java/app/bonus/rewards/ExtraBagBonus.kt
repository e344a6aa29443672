/*
 * Holds an extra-bag reward config from extraBag_-prefixed JSON keys. The values are stored as
 * strings and parsed on each read of a GoldInfo property. statusCode is a random draw in min..max,
 * balance comes from limit with a default of 10, and bonus is always zero.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.util.format.MessageFormatter
import app.util.strings.ByteStringDecoder
import lib.text.TextDecoder
import com.google.gson.annotations.SerializedName

class ExtraBagBonus : RandomConfig(), GoldInfo {
    @SerializedName("extraBag_max")
    private var max: String? = null

    @SerializedName("extraBag_min")
    private var min: String? = null

    @SerializedName("extraBag_limit")
    private var limit: String? = null

    override val statusCode: Int
        get() {
            val max = max?.toIntOrNull() ?: 30
            val min = min?.toIntOrNull() ?: 20
            // For example, min "25" with max missing gives a draw from 25 to 30. Min "40" with max
            // missing gives an empty range, and random() throws.
            return (min..max).random()
        }
    override val balance: Int
        get() = limit?.toIntOrNull() ?: 10

    override val bonus: Long
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraBagBonus) return false

        // The comparison is on the stored text, so two configs that parse to the same numbers can
        // still be unequal.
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
            .append(TextDecoder.decode(byteArrayOf(), 153)).append(max)
            .append(TextDecoder.decode(byteArrayOf(), 71))
            .append(min)
            .append(ByteStringDecoder.decode(byteArrayOf(), 227)).append(limit)
        return MessageFormatter.buildWithTail(byteArrayOf(-103), 176, builder)
    }
}
