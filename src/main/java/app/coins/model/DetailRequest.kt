package app.coins.model

import com.google.gson.annotations.SerializedName as b

class DetailRequest : TimedRequest() {
    @b("package") private var packageName: String = ""
    @b("openid") private var openid: String = ""

    fun setPackageName(value: String) { packageName = value }
    fun setOpenid(value: String) { openid = value }
}
