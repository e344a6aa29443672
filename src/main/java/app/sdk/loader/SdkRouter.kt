/*
 * Forwards every SdkDelegate call to a delegate that is looked up again on each call, so none is
 * cached. When none resolves, queries return false, empty text or SdkState.EMPTY, and both launch
 * methods start the intent directly.
 */
package app.sdk.loader

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.codec.TextDecoder
import app.router.RouteNavigator

object SdkRouter : SdkDelegate {
    override fun launch(context: Context, intent: Intent) {
        // Fallback start: a context that is not an Activity has no task, so FLAG_ACTIVITY_NEW_TASK
        // is needed; this assignment replaces any flags already on the intent.
        resolveDelegate()?.launch(context, intent) ?: run {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }

    override fun addListener(listener: SdkRegistry) {
        resolveDelegate()?.addListener(listener)
    }

    override fun isReady(): Boolean = resolveDelegate()?.isReady() ?: false

    override fun init(context: Context) {
        resolveDelegate()?.init(context)
    }

    override fun getLabel(): String = resolveDelegate()?.getLabel() ?: ""

    override fun launchWithFallback(context: Context, intent: Intent) {
        resolveDelegate()?.launchWithFallback(context, intent) ?: run {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }

    override fun removeListener(listener: SdkRegistry) {
        resolveDelegate()?.removeListener(listener)
    }

    override fun reset() {
        resolveDelegate()?.reset()
    }

    override fun getVersion(): String = resolveDelegate()?.getVersion() ?: ""

    override fun getPlatform(): SdkState = resolveDelegate()?.getPlatform() ?: SdkState.EMPTY

    override fun shutdown() {
        resolveDelegate()?.shutdown()
    }

    /**
     * Looks up the route named by a decoded string; the cast yields null when nothing resolves and
     * throws if the result is not an SdkDelegate.
     */
    fun resolveDelegate(): SdkDelegate? {
        return RouteNavigator.resolveRoute(TextDecoder.decode(byteArrayOf(), 190)) as SdkDelegate?
    }
}
