package app.message.data

import android.os.Build
import app.text.AltTextDecoder
import app.util4.DeviceUtils

class DeviceInfo : BaseRequest() {
    @e.r.c.r.b("packageName")
    private var packageName: String
    @e.r.c.r.b("androidid")
    private var androidId: String
    @e.r.c.r.b("platform")
    private var platform: String
    @e.r.c.r.b("lsn")
    private var lsn: String
    @e.r.c.r.b("pid")
    private var pid: String

    @e.r.c.r.b("channel")
    private var channel: String
    @e.r.c.r.b("version")
    private var version: String
    @e.r.c.r.b("imei")
    private var imei: String
    @e.r.c.r.b("model")
    private var model: String
    @e.r.c.r.b("brand")
    private var brand: String
    @e.r.c.r.b("id")
    private var deviceId:String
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
        model = Build.MODEL
        DeviceUtils.getBrand()
        brand = Build.BRAND
        deviceId = DeviceUtils.getAndroidId()
    }

}
