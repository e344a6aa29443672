/*
 * TurntableConfig reads max, min and limit as strings and turns them into numbers when the
 * properties are read. statusCode draws a fresh random value on each read, so two reads can
 * differ. bonus is fixed at 0 and balance falls back to 30.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.format.MessageFormatter
import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import kotlin.random.Random
import support.text.TextDecoder

class TurntableConfig : RandomConfig(), GoldInfo {
    @SerializedName("turntable_max")
    private var turntableMax: String? = null
    
    @SerializedName("turntable_min")
    private var turntableMin: String? = null
    
    @SerializedName("turntable_limit")
    private var turntableLimit: String? = null
    
    override val statusCode: Int get() {
        // Return random value between min and max
        val max = turntableMax?.toIntOrNull() ?: 30
        // Each bound falls back on its own, so JSON giving only turntable_min "40" pairs 40 with
        // the default max 30 and reaches the empty-range case.
        val min = turntableMin?.toIntOrNull() ?: 20
        // With min 20 and max 30 the result is any whole number from 20 to 30 inclusive; if min
        // exceeds max the range is empty and random throws NoSuchElementException.
        return (min..max).random(Random.Default)
    }
    
    override val bonus: Long get() {
        return 0L
    }
    
    override val balance: Int get() {
        return turntableLimit?.toIntOrNull() ?: 30
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 2)).append(turntableMax)
            .append(ByteStringDecoder.decode(byteArrayOf(), 214)).append(turntableMin)
            .append(TextDecoder.decode(byteArrayOf(), 210)).append(turntableLimit)
        return MessageFormatter.finish(byteArrayOf(), 237, builder)
    }
    
    /**
     * Compares the stored strings, never the random statusCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableConfig) return false
        return turntableMax == other.turntableMax && 
               turntableMin == other.turntableMin && 
               turntableLimit == other.turntableLimit
    }
    
    override fun hashCode(): Int {
        var result = turntableMax?.hashCode() ?: 0
        result = 31 * result + (turntableMin?.hashCode() ?: 0)
        result = 31 * result + (turntableLimit?.hashCode() ?: 0)
        return result
    }
}
