package app.sdk.loader

import android.content.Context
import android.content.Intent

/**
 * Operations an SDK backend exposes; SdkRouter implements them by forwarding each call to a
 * resolved delegate and falling back when none exists.
 */
interface SdkDelegate {

    fun launch(context: Context, intent: Intent)

    fun addListener(listener: SdkRegistry)

    fun isReady(): Boolean

    fun init(context: Context)

    fun getLabel(): String

    fun launchWithFallback(context: Context, intent: Intent)

    fun removeListener(listener: SdkRegistry)

    fun reset()

    fun getPlatform(): SdkState

    fun shutdown()

    fun getVersion(): String
}
