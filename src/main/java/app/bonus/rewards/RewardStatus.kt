/*
 * Gson target for a reward status reply; numeric fields stay 0 and message stays empty when
 * absent.
 */
package app.bonus.rewards

import com.google.gson.annotations.SerializedName
import support.text.TextDecoder

class RewardStatus {
    @SerializedName("code")
    val code: Int = 0
    
    @SerializedName("res")
    val res: Int = 0
    
    @SerializedName("timestamp")
    val timestamp: String? = null
    
    @SerializedName("amount")
    val amount: Int = 0
    
    @SerializedName("num")
    val num: Int = 0
    
    @SerializedName("message")
    val message: String = ""
    
    /**
     * The decoded initializer survives only when the JSON has no amountDay key, since Gson
     * overwrites fields that are present.
     */
    @SerializedName("amountDay")
    val amountDay: String = TextDecoder.decode(byteArrayOf(100), 84)
    
    var amountDayHint: String = TextDecoder.decode(byteArrayOf(-78), 130)
}
