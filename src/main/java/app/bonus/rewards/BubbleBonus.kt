/*
 * Holds a bubble reward config that is read from JSON keys prefixed bubble_. Every value is kept
 * as a string and is parsed only when a GoldInfo property is read. statusCode draws a fresh random
 * amount between min and max on each read. balance comes from limit and bonus comes from times.
 * Each one falls back to a fixed default when its string is null or not a number.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.util.format.MessageFormatter
import app.util.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName

class BubbleBonus : RandomConfig(), GoldInfo {
    @SerializedName("bubble_max")
    private var max: String? = null

    @SerializedName("bubble_min")
    private var min: String? = null

    @SerializedName("bubble_limit")
    private var limit: String? = null

    @SerializedName("bubble_times")
    private var times: String? = null

    override val statusCode: Int
        get() {
            val max = max?.toIntOrNull() ?: 30
            val min = min?.toIntOrNull() ?: 20
            // Both ends of the range are inclusive, so the defaults give a value from 20 to 30. If
            // min parses larger than max, the range is empty and random() throws.
            return (min..max).random()
        }
    override val balance: Int
        get() = limit?.toIntOrNull() ?: 10

    override val bonus: Long
        get() = times?.toLongOrNull() ?: 120

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleBonus) return false

        // The raw strings are compared, so "10" and "010" count as different here even though both
        // parse to 10.
        if (max != other.max) return false
        if (min != other.min) return false
        if (limit != other.limit) return false
        if (times != other.times) return false

        return true
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (times?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 58)).append(max)
            .append(ByteStringDecoder.decode(byteArrayOf(), 47)).append(min)
            .append(ByteStringDecoder.decode(byteArrayOf(), 67)).append(limit)
            .append(ByteStringDecoder.decode(byteArrayOf(), 246)).append(times)
        return MessageFormatter.buildWithSuffix(byteArrayOf(), 142, builder)
    }
}
