/*
 * A single Application.ActivityLifecycleCallbacks that logs every lifecycle event and then
 * forwards it, in registration order, to callbacks added through addCallback. It is reached
 * through a lazily created shared instance, so one registration with the Application can fan
 * events out to many listeners.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.diagnostics.AppLogger
import codec.alt.AltTextDecoder
import codec.text.TextDecoder

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Plain mutable list with no synchronization. Duplicates are kept, so a callback added twice
     * receives each event twice. Adding a callback from inside a forwarded event while forEach is
     * iterating throws ConcurrentModificationException.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun addCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    /**
     * Each override logs before forwarding, so the log line appears even when no callbacks are
     * registered.
     */
    override fun onActivityPaused(activity: Activity) {
        AppLogger.debug(TextDecoder.decode(byteArrayOf(), 27), AltTextDecoder.decode(byteArrayOf(), 197) + activity)
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        AppLogger.debug(AltTextDecoder.decode(byteArrayOf(), 186), TextDecoder.decode(byteArrayOf(), 238) + activity)
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.debug(AltTextDecoder.decode(byteArrayOf(), 149), TextDecoder.decode(byteArrayOf(), 205) + activity)
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppLogger.debug(TextDecoder.decode(byteArrayOf(), 159), AltTextDecoder.decode(byteArrayOf(), 178) + activity)
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStopped(activity: Activity) {
        AppLogger.debug(TextDecoder.decode(byteArrayOf(), 86), AltTextDecoder.decode(byteArrayOf(), 207) + activity)
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLogger.debug(TextDecoder.decode(byteArrayOf(), 210), TextDecoder.decode(byteArrayOf(), 141) + activity)
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.debug(AltTextDecoder.decode(byteArrayOf(), 65), AltTextDecoder.decode(byteArrayOf(), 108) + activity)
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first accesses to instance still
         * create only one tracker.
         */
        private val lazyInstance = lazy { ActivityTracker() }
        val instance get() = lazyInstance.value

        init {
            AltTextDecoder.decode(byteArrayOf(), 96)
        }
    }
}
