/*
 * Holds the ggl reward config, read as strings from ggl_-prefixed JSON keys. Each read of
 * statusCode rolls a new value in min..max. balance parses limit with a default of 30, and bonus
 * is always zero.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.util.format.MessageFormatter
import app.util.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName

class GglBonus : RandomConfig(), GoldInfo {
    @SerializedName("ggl_max")
    private var max: String? = null

    @SerializedName("ggl_min")
    private var min: String? = null

    @SerializedName("ggl_limit")
    private var limit: String? = null

    override val statusCode: Int
        get() {
            val max = max?.toIntOrNull() ?: 30
            val min = min?.toIntOrNull() ?: 20
            // The defaults give a range of 20 to 30 inclusive. A value like "1e3" fails
            // toIntOrNull and falls back to the default instead of throwing.
            return (min..max).random()
        }
    override val balance: Int
        get() = limit?.toIntOrNull() ?: 30

    override val bonus: Long
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GglBonus) return false

        if (max != other.max) return false
        if (min != other.min) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode folds in the same three fields that equals compares, using 0 for null, so equal
        // objects always get equal hashes.
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 133)).append(max)
            .append(ByteStringDecoder.decode(byteArrayOf(), 37)).append(min)
            .append(ByteStringDecoder.decode(byteArrayOf(), 239)).append(limit)
        return MessageFormatter.buildWithTail(byteArrayOf(-36), 245, builder)
    }
}
