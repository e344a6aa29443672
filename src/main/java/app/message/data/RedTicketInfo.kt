/*
 * Gson response model holding a redTicket count, a description, TaskRecord and WithdrawRecord
 * lists and an exchange value. It has read-only getters and value-based equals, hashCode and
 * toString.
 */
package app.message.data

import app.text.builder.MessageFormatter
import runtime.text.TextDecoder
import app.text.codec.ByteStringDecoder
import com.google.gson.annotations.SerializedName

class RedTicketInfo {

    @SerializedName("redTicket") private var redTicket = 0
    @SerializedName("redDesc") private var redDesc: String? = ""
    @SerializedName("amountList") private var amountList: List<TaskRecord>? = null
    @SerializedName("withdrawHistory") private var withdrawHistory: List<WithdrawRecord>? = null
    @SerializedName("exchange") private var exchange = 0.0

    fun getAmountList(): List<TaskRecord>? {
        return amountList
    }

    fun getExchange(): Double {
        return exchange
    }

    fun getRedTicket(): Int {
        return redTicket
    }

    fun getWithdrawHistory(): List<WithdrawRecord>? {
        return withdrawHistory
    }

    /**
     * Compares all five fields, and the lists compare element by element. exchange uses
     * Double.compareTo, so NaN equals NaN and 0.0 differs from -0.0. This matches the
     * Double.hashCode used below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedTicketInfo) return false
        return redTicket == other.redTicket && redDesc == other.redDesc && amountList == other.amountList &&
            withdrawHistory == other.withdrawHistory && exchange.compareTo(other.exchange) == 0
    }

    /**
     * Uses the 31-multiplier hash with null fields counted as 0, and Int overflow simply wraps.
     * For example, redTicket 2 with null strings and lists and exchange 0.0 gives 2 * 31^4 =
     * 1847042.
     */
    override fun hashCode(): Int {
        var result = redTicket
        result = result * 31 + (redDesc?.hashCode() ?: 0)
        result = result * 31 + (amountList?.hashCode() ?: 0)
        result = result * 31 + (withdrawHistory?.hashCode() ?: 0)
        result = result * 31 + exchange.hashCode()
        return result
    }

    /**
     * Alternates decoded labels with field values, and null values are appended as "null". The
     * builder then goes to MessageFormatter.finishWithText, which produces the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 61)).append(redTicket)
            .append(ByteStringDecoder.decode(byteArrayOf(), 254)).append(redDesc)
            .append(ByteStringDecoder.decode(byteArrayOf(), 176)).append(amountList)
            .append(ByteStringDecoder.decode(byteArrayOf(), 179)).append(withdrawHistory)
            .append(ByteStringDecoder.decode(byteArrayOf(), 132)).append(exchange)
        return MessageFormatter.finishWithText(byteArrayOf(), 129, builder)
    }
}
