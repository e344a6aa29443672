/*
 * Gathers device and app identifiers into a request body that Gson writes under the SerializedName
 * keys. Every field is filled once in init from AppProxy, DeviceUtils and android.os.Build, so the
 * values reflect the moment the object was built.
 */
package app.message.data

import android.os.Build
import app.text.AltTextDecoder
import app.util4.DeviceUtils
import com.google.gson.annotations.SerializedName

class DeviceInfo : BaseRequest() {
    @SerializedName("packageName")
    private var packageName: String
    @SerializedName("androidid")
    private var androidId: String
    @SerializedName("platform")
    private var platform: String
    @SerializedName("lsn")
    private var lsn: String
    @SerializedName("pid")
    private var pid: String

    @SerializedName("channel")
    private var channel: String
    @SerializedName("version")
    private var version: String
    @SerializedName("imei")
    private var imei: String
    @SerializedName("model")
    private var model: String
    @SerializedName("brand")
    private var brand: String
    @SerializedName("id")
    private var deviceId:String
    /**
     * Each non-null field without an initializer must be assigned here, or Kotlin rejects the
     * class. Removing any assignment breaks compilation.
     */
    init {
        packageName = app.core.AppProxy.getAppPackage()
        androidId = DeviceUtils.getAndroidId()
        platform = AltTextDecoder.decode(byteArrayOf(), 45)
        lsn = app.core.AppProxy.getAppId()
        pid = app.core.AppProxy.getProcessName()
        channel = app.core.AppProxy.getDeviceId()
        version = app.core.AppProxy.getVersionName()
        imei = app.core.AppProxy.getToken()
        DeviceUtils.getModel()
        // model and brand take their values straight from Build.MODEL and Build.BRAND.
        model = Build.MODEL
        DeviceUtils.getBrand()
        brand = Build.BRAND
        // The same DeviceUtils.getAndroidId result is sent twice, under both the androidid and id
        // keys.
        deviceId = DeviceUtils.getAndroidId()
    }

}
