/*
 * Extends BaseRequest directly, with no timestamp, and adds coins, package and openid. All three
 * are strings, so a coin count must be formatted by the caller.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class LoginRequest : BaseRequest() {
    @SerializedName("coins") private var coins: String = ""
    @SerializedName("package") private var packageName: String = ""
    @SerializedName("openid") private var openid: String = ""

    fun setCoins(value: String) { coins = value }
    fun setPackageName(value: String) { packageName = value }
    fun setOpenid(value: String) { openid = value }
}
