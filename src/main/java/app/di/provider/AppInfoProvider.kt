package app.di.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import ad.loader.AdConfigBuilder
import app.clean.model.Resource
import base.app.core.AppComponentHolder
import base.di.AppComponentImpl
import app.config2.AppHook
import app.config2.AppInfo
import app.config2.FeatureFlags
import app.core.state.ObservableValue
import app.storage.SettingsStore
import app.text.TextDecoder
import app.text.bytes.ByteStringDecoder

internal class AppInfoProvider : AppInfo {

    private val loginState = ObservableValue(false)
    private val featureFlags = NoOpFeatureFlags()

    private val appContext: Application
        get() = (AppComponentHolder.baseAppComponent as AppComponentImpl).applicationProvider.get()

    override fun init(context: Context) {
        AdConfigBuilder.getInstance().adLiveData.value =
            Resource(1, ByteStringDecoder.AltTextDecoder(ByteArray(0), 132), null, 4)
    }

    override fun getKey(): String {
        return SettingsStore.getValue(appContext,TextDecoder.decode(
            ByteArray(0),
            245
        ),"")
    }

    override fun getSecret(): String {
        return ""
    }

    override fun getAppId(): String {
        return SettingsStore.getValue(appContext,ByteStringDecoder.AltTextDecoder(ByteArray(0), 155),TextDecoder.decode(
            ByteArray(0),
            239
        ))
    }

    override fun getPackageName(): String {
        return appContext.packageName
    }

    override fun getAppName(): String {
        return SettingsStore.getValue(appContext,ByteStringDecoder.AltTextDecoder(ByteArray(0), 121),"")
    }

    override fun getDeviceId(): String {
        return SettingsStore.getValue(appContext,ByteStringDecoder.AltTextDecoder(ByteArray(0), 204),"")
    }

    override fun getSessionId(): String {
        return ""
    }

    override fun getUserId(): String {
        return ""
    }

    override fun getToken(): String {
        val context = appContext
        val pkgName = context.packageName

        return try {
            val packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
            try {
                packageInfo.applicationInfo.loadLabel(context.packageManager)
            } catch (e2: PackageManager.NameNotFoundException) {
                e2.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }.toString()
    }

    override fun getChannel(): String {
        return TextDecoder.decode(ByteArray(0), 191)
    }

    override fun setChannel(channel: String) {
        
    }

    override fun getRegion(): String {
        return getChannel()
    }

    override fun getMajorVersion(): Int {
        return 3
    }

    override fun getMinorVersion(): Int {
        return 1
    }

    override fun getPatchVersion(): Int {
        return 4
    }

    override fun getBuildNumber(): Int {
        return 2
    }

    override fun getAppVersion(): String {
        val context = appContext
        val packageName = context.packageName

        return  try {
            context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

    }

    override fun getProcessName(): String {
        return TextDecoder.decode(ByteArray(0), 212)
    }

    override fun getConsentState(): ObservableValue<Boolean> {
        return loginState
    }

    override fun getFeatures(): FeatureFlags {
        return featureFlags
    }

    override fun refresh() {
        
    }

    override fun addListener(hook: AppHook) {
        
    }

    override fun attachActivity(activity: Activity) {
        
    }

    override fun bindActivity(activity: Activity) {
        
    }

    override fun unbindActivity(activity: Activity) {
        
    }

    override fun start() {
        
    }
}
