/*
 * Watches activity lifecycle callbacks to detect when the app leaves the foreground and, on the
 * next resume after a long enough absence, shows an ad dialog. onActivityStopped sets
 * wasInBackground and backgroundedAt, and onActivityResumed reads both and then clears the flag,
 * so each stay in the background can trigger at most one dialog. Callers share one tracker and its
 * state through the lazy companion property.
 */
package app.battery

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ads.dialog.AdDialogFragment
import app.diagnostics.AppLogger
import app.diagnostics.BackgroundProcessKiller
import app.lifecycle.ByteStringDecoder
import app.text.TextDecoder
import base.app.core.AppComponentHolder
import e.n.a.a.dialog.DialogMarker

class LifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Set only by onActivityStopped, when no running process with foreground importance matches
     * the app's process name, and cleared on every resume.
     */
    @JvmField
    var wasInBackground = false

    /**
     * Wall-clock millis taken at the first stop seen while the tracker is not flagged as
     * backgrounded.
     */
    @JvmField
    var backgroundedAt = 0L

    override fun onActivityResumed(activity: Activity) {
        AppLogger.debug(ByteStringDecoder.a(byteArrayOf(), 147), ByteStringDecoder.a(byteArrayOf(), 128) + wasInBackground + TextDecoder.V(byteArrayOf(), 124) + (System.currentTimeMillis() - backgroundedAt))
        // Needs more than 20000 ms away: stopped at 0 and resumed at 25000 shows the dialog, while
        // a resume at exactly 20000 does not. The activity must also be a FragmentActivity, for
        // its fragment manager, and a DialogMarker.
        if (wasInBackground && System.currentTimeMillis() - backgroundedAt > 20000 && activity is FragmentActivity && activity is DialogMarker) {
            AppLogger.debug(ByteStringDecoder.a(byteArrayOf(), 78), ByteStringDecoder.a(byteArrayOf(), 249))
            val s = ByteStringDecoder.a(byteArrayOf(), 221)
            // AdStatusHandler receives the status results this dialog emits.
            val dialog = AdDialogFragment.newInstance(s, callback = AdStatusHandler)
            val supportFragmentManager = activity.supportFragmentManager
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 58).toByte()
            // The fragment tag joins the decoded bytes and s with '#'. Subscribing to the returned
            // stream makes the dialog show, and the subscription is not kept.
            dialog.showForResult(supportFragmentManager, StringBuilder().append(String(bytes, Charsets.UTF_8)).append('#').append(s).toString()).subscribe()
        }
        // Cleared on every resume, whether or not the dialog was shown.
        wasInBackground = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Skipped while already flagged, so later stops keep the first backgroundedAt.
        if (!wasInBackground) {
            val component = AppComponentHolder.baseAppComponent
            val allActivity = component.applicationProvider.get()
            var foreground = false
            // If the process list is null or has no foreground entry with the app's process name,
            // foreground stays false and the app counts as backgrounded.
            BackgroundProcessKiller.activityManager.runningAppProcesses?.find {
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == allActivity.applicationInfo.processName
            }?.let { foreground = true }
            wasInBackground = !foreground
            backgroundedAt = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * The constructor is private, so this lazily built instance is the only way callers get a
         * tracker.
         */
        val instance by lazy { LifecycleTracker() }

        init {
            ByteStringDecoder.a(byteArrayOf(), 206)
        }
    }
}
