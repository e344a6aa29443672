package app.coins.model

import com.google.gson.annotations.SerializedName as b

class LoginRequest : BaseRequest() {
    @b("coins") private var coins: String = ""
    @b("package") private var packageName: String = ""
    @b("openid") private var openid: String = ""

    fun setCoins(value: String) { coins = value }
    fun setPackageName(value: String) { packageName = value }
    fun setOpenid(value: String) { openid = value }
}
