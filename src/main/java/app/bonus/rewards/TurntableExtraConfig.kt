/*
 * TurntableExtraConfig parses its string settings when the properties are read. statusCode is a
 * random pick between min and max, defaulting to 30 and 50, and is drawn anew on each read.
 * balance falls back to 3 and bonus is always 0.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.format.MessageFormatter
import com.google.gson.annotations.SerializedName
import kotlin.random.Random
import support.text.TextDecoder

class TurntableExtraConfig : RandomConfig(), GoldInfo {
    @SerializedName("turntableExtra_max")
    private var turntableExtraMax: String? = null
    
    @SerializedName("turntableExtra_min")
    private var turntableExtraMin: String? = null
    
    @SerializedName("turntableExtra_limit")
    private var turntableExtraLimit: String? = null
    
    override val statusCode: Int get() {
        // Return random value between min and max
        val max = turntableExtraMax?.toIntOrNull() ?: 50
        // If only turntableExtra_max "10" is given, min stays 30, the range 30..10 is empty, and
        // the draw throws.
        val min = turntableExtraMin?.toIntOrNull() ?: 30
        // Both ends are inclusive, and min must not exceed max, or random throws
        // NoSuchElementException on the empty range.
        return (min..max).random(Random.Default)
    }
    
    override val bonus: Long get() {
        return 0L
    }
    
    override val balance: Int get() {
        return turntableExtraLimit?.toIntOrNull() ?: 3
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 204)).append(turntableExtraMax)
            .append(TextDecoder.decode(byteArrayOf(), 186)).append(turntableExtraMin)
            .append(TextDecoder.decode(byteArrayOf(), 1)).append(turntableExtraLimit)
        return MessageFormatter.finish(byteArrayOf(), 136, builder)
    }
    
    /**
     * Equality and hashing use the three raw strings, so instances compare stably even though
     * statusCode varies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableExtraConfig) return false
        return turntableExtraMax == other.turntableExtraMax && 
               turntableExtraMin == other.turntableExtraMin && 
               turntableExtraLimit == other.turntableExtraLimit
    }
    
    override fun hashCode(): Int {
        var result = turntableExtraMax?.hashCode() ?: 0
        result = 31 * result + (turntableExtraMin?.hashCode() ?: 0)
        result = 31 * result + (turntableExtraLimit?.hashCode() ?: 0)
        return result
    }
}
