package app.coins.model

import com.google.gson.annotations.SerializedName as b

class ProfileRequest : BaseRequest() {
    @b("type") private var type: String = ""
    @b("coins") private var coins: String = ""
    @b("isDouble") private var isDouble: String = ""
    @b("timestamp") private var timestamp: String = ""

    fun setType(value: String) { type = value }
    fun setCoins(value: String) { coins = value }
    fun setIsDouble(value: String) { isDouble = value }
    fun setTimestamp(value: String) { timestamp = value }
}
