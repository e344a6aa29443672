/*
 * Extends BaseRequest with type, coins, isDouble and timestamp, all held as strings. It declares
 * its own timestamp instead of extending TimedRequest, so the JSON key matches while the class
 * stays outside that hierarchy.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class ProfileRequest : BaseRequest() {
    @SerializedName("type") private var type: String = ""
    @SerializedName("coins") private var coins: String = ""
    @SerializedName("isDouble") private var isDouble: String = ""
    @SerializedName("timestamp") private var timestamp: String = ""

    fun setType(value: String) { type = value }
    fun setCoins(value: String) { coins = value }
    fun setIsDouble(value: String) { isDouble = value }
    fun setTimestamp(value: String) { timestamp = value }
}
