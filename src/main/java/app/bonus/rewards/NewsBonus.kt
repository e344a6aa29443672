/*
 * Holds the news reward config, read as strings from news_-prefixed JSON keys. Unlike the rewards
 * that draw from min..max, statusCode is not random: it parses times directly, with a default of
 * 10. balance parses limit with a default of 400, and bonus returns duration as a Long with a
 * default of 15.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.util.format.MessageFormatter
import app.util.strings.ByteStringDecoder
import lib.text.TextDecoder
import com.google.gson.annotations.SerializedName

class NewsBonus : RandomConfig(), GoldInfo {
    @SerializedName("news_times")
    private var times: String? = null

    @SerializedName("news_duration")
    private var duration: String? = null

    @SerializedName("news_limit")
    private var limit: String? = null

    /**
     * A value outside the Int range, such as "3000000000", fails toIntOrNull and yields 10.
     */
    override val statusCode: Int
        get() = times?.toIntOrNull() ?: 10
    override val balance: Int
        get() = limit?.toIntOrNull() ?: 400

    override val bonus: Long
        get() = duration?.toLongOrNull() ?: 15

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsBonus) return false

        // The raw text is compared, so objects whose values parse the same can still be unequal.
        if (times != other.times) return false
        if (duration != other.duration) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = times?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 90)).append(times)
            .append(TextDecoder.decode(byteArrayOf(), 121)).append(duration)
            .append(ByteStringDecoder.decode(byteArrayOf(), 253)).append(limit)
        return MessageFormatter.buildWithSuffix(byteArrayOf(), 170, builder)
    }
}
