/*
 * Gson fills ActionResponse from a reply envelope: a code, a message and a timestamp, plus an
 * optional ActionData payload. ActionData holds an amount string and three nullable integers. Keys
 * missing from the JSON keep their initializer values, so data stays null and message stays empty.
 */
package app.bonus.rewards

import app.format.MessageFormatter
import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.TextDecoder

class ActionResponse {
    @SerializedName("code")
    val code: Int = 0
    
    @SerializedName("data")
    val data: ActionData? = null
    
    @SerializedName("timestamp")
    private val timestamp: String? = null
    
    @SerializedName("message")
    val message: String = ""
    
    class ActionData {
        @SerializedName("amount")
        val amount: String? = null
        
        @SerializedName("step1")
        val step1: Int? = null
        
        @SerializedName("step2")
        val step2: Int? = null
        
        @SerializedName("step3")
        val step3: Int? = null
        
        /**
         * Puts a decoded label before each field, so a null field is written as the text null,
         * then passes the builder to MessageFormatter.finish to produce the result.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 5)).append(amount)
                .append(TextDecoder.decode(byteArrayOf(), 104)).append(step1)
                .append(TextDecoder.decode(byteArrayOf(), 60)).append(step2)
                .append(ByteStringDecoder.decode(byteArrayOf(), 137))
                .append(step3)
            return MessageFormatter.finish(byteArrayOf(), 200, builder)
        }
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionData) return false
            
            return amount == other.amount &&
                   step1 == other.step1 &&
                   step2 == other.step2 &&
                   step3 == other.step3
        }
        
        /**
         * Folds the four fields in declaration order with multiplier 31, counting null as 0, so it
         * matches equals on the same fields.
         */
        override fun hashCode(): Int {
            var result = amount?.hashCode() ?: 0
            result = 31 * result + (step1?.hashCode() ?: 0)
            result = 31 * result + (step2?.hashCode() ?: 0)
            result = 31 * result + (step3?.hashCode() ?: 0)
            return result
        }
    }
}
