/*
 * Holds the daily-login reward config from loginDaily_-prefixed JSON keys. days and extra can be
 * read from outside but are only set inside the class. statusCode does not draw at random; it
 * chooses between two fixed amounts based on the count in times. balance parses limit, and bonus
 * exposes times itself as a Long.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.util.format.MessageFormatter
import app.util.strings.ByteStringDecoder
import lib.text.TextDecoder
import com.google.gson.annotations.SerializedName

class LoginDailyBonus : RandomConfig(), GoldInfo {
    @SerializedName("loginDaily_days")
    var days: String? = null
        private set

    @SerializedName("loginDaily_extra")
    var extra: String? = null
        private set

    @SerializedName("loginDaily_limit")
    private var limit: String? = null

    @SerializedName("loginDaily_times")
    private var times: String? = null

    override val statusCode: Int
        get() {
            // This local days is parsed from times, not from the days field. The field is read
            // further down as this.days.
            val days = times?.toIntOrNull() ?: 0
            // the seventh time pays the extra amount instead of the daily one
            if (days == 7) {
                // For example, times "7" with extra "100" returns 100, while times "7" with extra
                // missing returns 0.
                return extra?.toIntOrNull() ?: 0
            }
            // Any other count, including a missing times, returns the days field. For example,
            // times "3" with days null gives 50.
            return this.days?.toIntOrNull() ?: 50
        }
    override val balance: Int
        get() = limit?.toIntOrNull() ?: 1

    override val bonus: Long
        get() = times?.toLongOrNull() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginDailyBonus) return false

        if (days != other.days) return false
        if (extra != other.extra) return false
        if (limit != other.limit) return false
        if (times != other.times) return false

        return true
    }

    override fun hashCode(): Int {
        var result = days?.hashCode() ?: 0
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (times?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 60)).append(days)
            .append(TextDecoder.decode(byteArrayOf(), 141)).append(extra)
            .append(TextDecoder.decode(byteArrayOf(), 188)).append(limit)
            .append(ByteStringDecoder.decode(byteArrayOf(), 50)).append(times)
        return MessageFormatter.buildWithTail(byteArrayOf(3), 42, builder)
    }
}
