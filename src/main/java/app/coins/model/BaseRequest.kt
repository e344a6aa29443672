package app.coins.model

import com.google.gson.annotations.SerializedName as b

open class BaseRequest {
    @b("lsn") private var lsn: String = ""
    @b("appid") private var appid: String = ""
    @b("prjid") private var prjid: String = ""
    @b("imei") private var imei: String = ""
    @b("cha") private var cha: String = ""
    @b("sign") private var sign: String = ""

    fun setLsn(value: String) { lsn = value }
    fun setAppid(value: String) { appid = value }
    fun setPrjid(value: String) { prjid = value }
    fun setImei(value: String) { imei = value }
    fun setCha(value: String) { cha = value }
    fun setSign(value: String) { sign = value }
}
