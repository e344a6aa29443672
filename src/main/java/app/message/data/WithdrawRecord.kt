/*
 * Gson model of one withdrawal entry. It holds date, amount and desc as nullable strings, with
 * read-only getters and field-by-field value equality.
 */
package app.message.data

import app.text.codec.ByteStringDecoder
import app.text.builder.MessageFormatter
import com.google.gson.annotations.SerializedName

class WithdrawRecord {

    @SerializedName("date") private var date: String? = ""
    @SerializedName("amount") private var amount: String? = ""
    @SerializedName("desc") private var desc: String? = ""

    fun getAmount(): String? {
        return amount
    }

    fun getDate(): String? {
        return date
    }

    fun getDesc(): String? {
        return desc
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawRecord) return false
        return date == other.date && amount == other.amount && desc == other.desc
    }

    /**
     * Null fields count as 0. For example, date "a" (hash 97) with null amount and desc gives 97 *
     * 31 * 31 = 93217.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = result * 31 + (amount?.hashCode() ?: 0)
        result = result * 31 + (desc?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels and values alternate, and null values appear as "null".
     * MessageFormatter.finishWithText turns the builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 157)).append(date)
            .append(ByteStringDecoder.decode(byteArrayOf(), 232))
            .append(amount).append(ByteStringDecoder.decode(byteArrayOf(), 65))
            .append(desc)
        return MessageFormatter.finishWithText(byteArrayOf(), 83, builder)
    }
}
