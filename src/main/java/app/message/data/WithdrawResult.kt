/*
 * Gson model of a withdrawal response with a success flag, a message, a redTicket count and
 * TaskRecord and WithdrawRecord lists. Only redTicket and the message have getters.
 */
package app.message.data

import app.text.codec.ByteStringDecoder
import app.text.builder.MessageFormatter
import com.google.gson.annotations.SerializedName
import runtime.text.TextDecoder

class WithdrawResult {

    @SerializedName("withdrawSucc") private var withdrawSucc = false
    @SerializedName("withdrawMessage") private var withdrawMessage: String? = ""
    @SerializedName("redTicket") private var redTicket = 0
    @SerializedName("amountList") private var amountList: List<TaskRecord>? = null
    @SerializedName("withdrawHistory") private var withdrawHistory: List<WithdrawRecord>? = null

    fun getRedTicket(): Int {
        return redTicket
    }

    fun getWithdrawMessage(): String? {
        return withdrawMessage
    }

    /**
     * Checks value equality field by field, and the lists compare by their elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawResult) return false
        return withdrawSucc == other.withdrawSucc && withdrawMessage == other.withdrawMessage &&
            redTicket == other.redTicket && amountList == other.amountList &&
            withdrawHistory == other.withdrawHistory
    }

    /**
     * The boolean contributes 1 or 0. For example, withdrawSucc true and redTicket 5 with
     * everything else null gives ((1 * 31) * 31 + 5) * 31 * 31 = 928326.
     */
    override fun hashCode(): Int {
        var result = if (withdrawSucc) 1 else 0
        result = result * 31 + (withdrawMessage?.hashCode() ?: 0)
        result = result * 31 + redTicket
        result = result * 31 + (amountList?.hashCode() ?: 0)
        result = result * 31 + (withdrawHistory?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds alternating decoded labels and values, with nulls printed as "null".
     * MessageFormatter.finishWith then turns the builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 112)).append(withdrawSucc)
            .append(TextDecoder.decode(byteArrayOf(), 137)).append(withdrawMessage)
            .append(ByteStringDecoder.decode(byteArrayOf(), 232)).append(redTicket)
            .append(ByteStringDecoder.decode(byteArrayOf(), 45)).append(amountList)
            .append(TextDecoder.decode(byteArrayOf(), 56)).append(withdrawHistory)
        return MessageFormatter.finishWith(byteArrayOf(95), 118, builder)
    }
}
