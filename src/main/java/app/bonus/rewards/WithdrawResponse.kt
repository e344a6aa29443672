/*
 * Gson target for a withdrawal reply: status counters and an optional history of WithdrawRecord
 * entries. Each record keeps date, amount, desc and a private orderId as nullable strings.
 * amountDay keeps a decoded default only when the JSON omits it.
 */
package app.bonus.rewards

import app.format.MessageFormatter
import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.TextDecoder

class WithdrawResponse {
    @SerializedName("code")
    val code: Int = 0
    
    @SerializedName("res")
    val res: Int = 0
    
    @SerializedName("timestamp")
    private val timestamp: String? = null
    
    @SerializedName("amount")
    val amount: Int = 0
    
    @SerializedName("daily")
    val daily: Int = 0
    
    @SerializedName("withdrawHistory")
    val withdrawHistory: List<WithdrawRecord>? = null
    
    @SerializedName("message")
    val message: String = ""
    
    @SerializedName("amountDay")
    val amountDay: String = TextDecoder.decode(byteArrayOf(), 244)
    
    /**
     * One history entry whose four fields all take part in toString, equals and hashCode,
     * including the private orderId.
     */
    class WithdrawRecord {
        @SerializedName("date")
        val date: String? = null
        
        @SerializedName("amount")
        val amount: String? = null
        
        @SerializedName("desc")
        val desc: String? = null
        
        @SerializedName("orderId")
        private val orderId: String? = null
        
        // Places a decoded label before each of the four fields, writing null ones as the text
        // null, and finishes the builder through MessageFormatter.finish.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 175)).append(date)
                .append(TextDecoder.decode(byteArrayOf(), 227)).append(amount)
                .append(ByteStringDecoder.decode(byteArrayOf(), 47))
                .append(desc)
                .append(ByteStringDecoder.decode(byteArrayOf(), 252)).append(orderId)
            return MessageFormatter.finish(byteArrayOf(), 86, builder)
        }
        
        // Two records with the same visible date, amount and desc are still unequal when their
        // orderId values differ.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawRecord) return false
            
            return date == other.date &&
                   amount == other.amount &&
                   desc == other.desc &&
                   orderId == other.orderId
        }
        
        // Combines date, amount, desc and orderId in that order with multiplier 31, treating each
        // null as 0.
        override fun hashCode(): Int {
            var result = date?.hashCode() ?: 0
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (desc?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            return result
        }
    }
}
