/*
 * Reads an open-pack section's three string settings and exposes them as numbers through GoldInfo,
 * falling back to fixed defaults when a value is missing or not an integer. balance comes from
 * limit, statusCode draws a fresh random value on every read, and bonus is always zero.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import codec.text.TextDecoder
import com.google.gson.annotations.SerializedName
import textkit.format.MessageFormatter

class OpenPackConfig: RandomConfig(), GoldInfo {

    @SerializedName("openPack_max")
    private val max: String? = null

    @SerializedName("openPack_min")
    private val min: String? = null

    @SerializedName("openPack_limit")
    private val limit: String? = null

    /**
     * Returns 6 when limit is null or not an integer, for example "abc" or "2.5".
     */
    override val balance: Int
        get() = limit?.toIntOrNull() ?: 6

    /**
     * 在 min 与 max 之间随机取值
     */
    override val statusCode: Int
        get() {
            // Each bound falls back on its own, so with min "5" and max missing the draw is from
            // 5..30 inclusive. If min ends up above max, the range is empty and random() throws
            // NoSuchElementException.
            val up = max?.toIntOrNull() ?: 30
            val low = min?.toIntOrNull() ?: 20
            return (low..up).random()
        }

    override val bonus: Long
        get() = 0

    /**
     * toString
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 163)).append(max)
            .append(TextDecoder.decode(byteArrayOf(), 236)).append(min)
            .append(TextDecoder.decode(byteArrayOf(), 208)).append(limit)
        return MessageFormatter.finish(byteArrayOf(), 16, builder)
    }

    /**
     * equals
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OpenPackConfig
        // Compares raw strings, so a limit of "06" and one of "6" are unequal even though both
        // give a balance of 6.
        if (max != other.max) return false
        if (min != other.min) return false
        if (limit != other.limit) return false
        return true
    }

    /**
     * hashCode
     */
    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }


}
