/*
 * A generic envelope that Gson fills from a reply: numeric code and res, message text, typed data
 * payload and timestamp.
 */
package app.bonus.rewards

import com.google.gson.annotations.SerializedName

class ApiResponse<out T> {
    @SerializedName("code")
    val code = 0

    @SerializedName("res")
    val result = 0

    @SerializedName("message")
    val message = ""

    @SerializedName("data")
    val data: T? = null

    @SerializedName("timestamp")
    private val timestamp: String? = null
}
