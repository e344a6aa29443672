/*
 * Withdrawal request payload. type, userType and amount come from the caller. During construction,
 * userid and apiToken are read from LocalStore, and pid, channel, packageName and imei from
 * AppProxy.
 */
package app.message.data

import app.chat.local.store.LocalStore
import app.core.AppProxy
import com.google.gson.annotations.SerializedName

class WithdrawRequest(type: String, userType: String, amount: String) : BaseRequest() {

    @SerializedName("type") private var type = type
    @SerializedName("userType") private var userType = userType
    @SerializedName("amount") private var amount = amount

    @SerializedName("userid") private var userid = ""
    @SerializedName("apiToken") private var apiToken = ""
    @SerializedName("pid") private var pid = ""
    @SerializedName("channel") private var channel = ""
    @SerializedName("packageName") private var packageName = ""
    @SerializedName("imei") private var imei = ""


    init {
        // LocalStore.load() is called once per field. A null result leaves that field as an empty
        // string instead of failing construction.
        val user = LocalStore.load()
        userid = user?.getUserid() ?: ""

        val user2 = LocalStore.load()
        apiToken = user2?.getApiToken() ?: ""

        pid = AppProxy.getProcessName()
        channel = AppProxy.getDeviceId()
        packageName = AppProxy.getAppPackage()
        imei = AppProxy.getToken()
    }
}
