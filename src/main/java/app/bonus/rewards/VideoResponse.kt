package app.bonus.rewards

import com.google.gson.annotations.SerializedName

/**
 * Gson target for a video reply; only code, videoDaily and message can be read from outside, and
 * the private fields default to 0 or null.
 */
class VideoResponse {
    @SerializedName("code")
    val code: Int = 0
    
    @SerializedName("res")
    private val res: Int = 0
    
    @SerializedName("timestamp")
    private val timestamp: String? = null
    
    @SerializedName("data")
    private val data: List<Any>? = null
    
    @SerializedName("videoDaily")
    val videoDaily: String? = null
    
    @SerializedName("message")
    val message: String = ""
}
