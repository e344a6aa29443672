/*
 * Defines app-wide information: identifier strings, version codes inherited from AppCodes, feature
 * flags and an observable consent state. It also declares lifecycle calls that take the
 * application Context or an Activity, and registration of AppHook listeners.
 */
package app.config2

import android.app.Activity
import android.content.Context

import base.common.state.StateValue

interface AppInfo : AppCodes {
    val appId: String
    val appName: String
    val appVersion: String
    val region: String
    val packageName: String
    val channel: String
    val sessionId: String
    val deviceId: String
    val userId: String
    val secret: String
    val token: String
    val key: String
    val processName: String
    val features: FeatureFlags
    val consentState: StateValue<Boolean>
    fun refresh()
    fun setChannel(value: String)
    fun addListener(listener: AppHook)
    fun init(application: Context)
    fun bindActivity(activity: Activity)
    fun attachActivity(activity: Activity)
    fun unbindActivity(activity: Activity)
    fun start()
}
