/*
 * CoinRewardConfig keeps three numeric settings that Gson reads as strings. Its overridden
 * properties parse them again on every read. A missing or unparseable value falls back to a fixed
 * default instead of throwing.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.format.MessageFormatter
import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.TextDecoder

class CoinRewardConfig : RandomConfig(), GoldInfo {
    @SerializedName("times")
    private var timesValue: String? = null
    
    @SerializedName("money")
    private var moneyValue: String? = null
    
    @SerializedName("coins")
    private var coinsValue: String? = null
    
    override val statusCode: Int get() {
        // A null, non-numeric or out-of-Int-range coins value such as "abc" or "3000000000" gives
        // 100000, while "250" gives 250.
        return coinsValue?.toIntOrNull() ?: 100000
    }
    
    override val bonus: Long get() {
        // The same fallback rule applies to times, read as a Long that defaults to 600.
        return timesValue?.toLongOrNull() ?: 600L
    }
    
    override val balance: Int get() {
        // A missing money value gives 5.
        return moneyValue?.toIntOrNull() ?: 5
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 115)).append(timesValue)
            .append(TextDecoder.decode(byteArrayOf(), 154))
            .append(moneyValue)
            .append(ByteStringDecoder.decode(byteArrayOf(), 214))
            .append(coinsValue)
        return MessageFormatter.finish(byteArrayOf(), 249, builder)
    }
    
    /**
     * Equality compares the raw strings, so "05" and "5" differ even though balance reads both as
     * 5.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinRewardConfig) return false
        
        return timesValue == other.timesValue &&
               moneyValue == other.moneyValue &&
               coinsValue == other.coinsValue
    }
    
    override fun hashCode(): Int {
        var result = timesValue?.hashCode() ?: 0
        result = 31 * result + (moneyValue?.hashCode() ?: 0)
        result = 31 * result + (coinsValue?.hashCode() ?: 0)
        return result
    }
}
