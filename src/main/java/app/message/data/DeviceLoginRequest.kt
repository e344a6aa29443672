/*
 * Builds a login request that Gson serializes under the @SerializedName keys. The caller supplies
 * openid, head and nickName. The init block fills every other field from AppProxy, DeviceUtils and
 * android.os.Build at construction time, so the object holds a snapshot of those values from the
 * moment it was created.
 */
package app.message.data

import android.os.Build
import app.core.AppProxy
import app.util4.DeviceUtils
import com.google.gson.annotations.SerializedName
import runtime.text.TextDecoder

class DeviceLoginRequest(
    openid: String, head: String, nickName: String
) : BaseRequest() {

    @SerializedName("openid") private var openid = openid
    @SerializedName("head") private var head = head
    @SerializedName("nickName") private var nickName = nickName

    @SerializedName("packageName") private var packageName = ""
    @SerializedName("androidid") private var androidid = ""
    @SerializedName("platform") private var platform = ""
    @SerializedName("lsn") private var lsn = ""
    @SerializedName("pid") private var pid = ""
    @SerializedName("channel") private var channel = ""
    @SerializedName("versionName") private var versionName = ""
    @SerializedName("imei") private var imei = ""
    @SerializedName("model") private var model = ""
    @SerializedName("brand") private var brand = ""
    @SerializedName("id") private var id = ""

    /**
     * Runs after the property initializers above, so each empty-string default is replaced here.
     * Both id and androidid are read from DeviceUtils.getAndroidId(). model and brand take
     * Build.MODEL and Build.BRAND directly.
     */
    init {
        packageName = AppProxy.getAppPackage()
        androidid = DeviceUtils.getAndroidId()
        platform = TextDecoder.decode(byteArrayOf(), 136)
        lsn = AppProxy.getAppId()
        pid = AppProxy.getProcessName()
        channel = AppProxy.getDeviceId()
        versionName = AppProxy.getVersionName()
        imei = AppProxy.getToken()
        DeviceUtils.getModel()
        model = Build.MODEL
        DeviceUtils.getBrand()
        brand = Build.BRAND
        id = DeviceUtils.getAndroidId()
    }
}
