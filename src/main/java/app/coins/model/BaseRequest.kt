/*
 * Holds the fields shared by the request classes that extend it. Gson writes each field under its
 * SerializedName key, including the private fields of subclasses. Every value stays an empty
 * string until its setter runs.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

open class BaseRequest {
    @SerializedName("lsn") private var lsn: String = ""
    @SerializedName("appid") private var appid: String = ""
    @SerializedName("prjid") private var prjid: String = ""
    @SerializedName("imei") private var imei: String = ""
    @SerializedName("cha") private var cha: String = ""
    /**
     * Stored exactly as given, because nothing here computes the signature.
     */
    @SerializedName("sign") private var sign: String = ""

    fun setLsn(value: String) { lsn = value }
    fun setAppid(value: String) { appid = value }
    fun setPrjid(value: String) { prjid = value }
    fun setImei(value: String) { imei = value }
    fun setCha(value: String) { cha = value }
    fun setSign(value: String) { sign = value }
}
