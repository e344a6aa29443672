/*
 * Gson target for a reward list reply: status fields plus an optional list of RewardItem entries.
 * Each entry carries times, money and coins as strings that stay empty when the JSON omits them.
 */
package app.bonus.rewards

import com.google.gson.annotations.SerializedName

class RewardListResponse {
    @SerializedName("code")
    val code: Int = 0
    
    @SerializedName("res")
    val res: Int = 0
    
    @SerializedName("timestamp")
    private val timestamp: String? = null
    
    @SerializedName("data")
    val data: List<RewardItem>? = null
    
    @SerializedName("message")
    val message: String = ""
    
    open class RewardItem {
        @SerializedName("times")
        private val times: String = ""
        
        @SerializedName("money")
        val money: String = ""
        
        @SerializedName("coins")
        val coins: String = ""
    }
}
