/*
 * Implements AppInfo by reading most values on demand instead of caching them: each getter
 * resolves the Application through AppComponentHolder at call time, then reads SettingsStore or
 * the PackageManager. Version numbers, secret, session id and user id are fixed values, and the
 * feature flags come from a NoOpFeatureFlags instance that reports every feature as disabled. init
 * pushes an initial Resource into the shared ad config holder. Because appContext is looked up on
 * each access, AppComponentHolder must be set up before any getter that reads it is called.
 */
package app.di.provider

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import ad.loader.AdConfigBuilder
import app.clean.model.Resource
import base.app.core.AppComponentHolder
import app.config2.AppHook
import app.config2.AppInfo
import app.config2.FeatureFlags
import app.core.state.ObservableValue
import app.storage.SettingsStore
import app.text.TextDecoder
import app.text.bytes.ByteStringDecoder

internal class AppInfoProvider : AppInfo {

    /**
     * Backs consentState; it starts as false and is the same instance on every read, so all
     * observers share one value.
     */
    private val loginState = ObservableValue(false)
    private val featureFlags = NoOpFeatureFlags()

    /**
     * Resolved on every access rather than stored, so the provider keeps no Context field of its
     * own.
     */
    private val appContext: Application
        get() = AppComponentHolder.baseAppComponent.applicationProvider.get()

    override fun init(context: Context) {
        AdConfigBuilder.instance.adLiveData.value =
            Resource(1, ByteStringDecoder.AltTextDecoder(ByteArray(0), 132), null)
    }

    override val key: String get() {
        // The last argument to getValue is an empty string here, whereas appId passes a decoded
        // string in that position.
        return SettingsStore.getValue(appContext,TextDecoder.decode(
            ByteArray(0),
            245
        ),"")
    }

    override val secret: String get() {
        return ""
    }

    override val appId: String get() {
        return SettingsStore.getValue(appContext,ByteStringDecoder.AltTextDecoder(ByteArray(0), 155),TextDecoder.decode(
            ByteArray(0),
            239
        ))
    }

    override val packageName: String get() {
        return appContext.packageName
    }

    override val appName: String get() {
        return SettingsStore.getValue(appContext,ByteStringDecoder.AltTextDecoder(ByteArray(0), 121),"")
    }

    override val deviceId: String get() {
        return SettingsStore.getValue(appContext,ByteStringDecoder.AltTextDecoder(ByteArray(0), 204),"")
    }

    override val sessionId: String get() {
        return ""
    }

    override val userId: String get() {
        return ""
    }

    /**
     * Returns this app's own label from its ApplicationInfo; a NameNotFoundException in either
     * block becomes an empty string, and toString turns the CharSequence label into a String.
     */
    override val token: String get() {
        val context = appContext
        val pkgName = context.packageName

        return try {
            val packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
            try {
                packageInfo.applicationInfo!!.loadLabel(context.packageManager)
            } catch (e2: PackageManager.NameNotFoundException) {
                e2.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }.toString()
    }

    override val channel: String get() {
        return TextDecoder.decode(ByteArray(0), 191)
    }

    override fun setChannel(channel: String) {
        
    }

    /**
     * Delegates to channel, so region and channel always return the same string.
     */
    override val region: String get() {
        return channel
    }

    /**
     * Together with the next three getters this gives a fixed version 3.1.4 with build number 2,
     * regardless of the versionName that appVersion reads.
     */
    override val majorVersion: Int get() {
        return 3
    }

    override val minorVersion: Int get() {
        return 1
    }

    override val patchVersion: Int get() {
        return 4
    }

    override val buildNumber: Int get() {
        return 2
    }

    /**
     * Reads versionName from the PackageManager; a null versionName and a NameNotFoundException
     * both yield an empty string.
     */
    override val appVersion: String get() {
        val context = appContext
        val packageName = context.packageName

        return  try {
            context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

    }

    override val processName: String get() {
        return TextDecoder.decode(ByteArray(0), 212)
    }

    /**
     * Returns the loginState field itself, so consentState and loginState are one object.
     */
    override val consentState: ObservableValue<Boolean> get() {
        return loginState
    }

    override val features: FeatureFlags get() {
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
