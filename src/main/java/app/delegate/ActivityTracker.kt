/*
 * Tracks activities through Application lifecycle callbacks: a weak map holds each activity from
 * creation to destruction, and a started-minus-stopped count flags the app as backgrounded when it
 * reaches zero. finishActivities finishes the mapped activities and can spare DialogMarker ones.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

import base.common.log.Logger
import e.n.a.a.dialog.DialogMarker

import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder

import device.Platform

import java.util.WeakHashMap

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 161)
        }

        private val instanceLazy = lazy { ActivityTracker() }
        val instance get() = instanceLazy.value
    }

    /**
     * Unregistering first means a repeated call leaves one registration, so startedCount is not
     * bumped twice per start.
     */
    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    @Volatile
    var foreground: Boolean = true

    private var startedCount = 0
    private var inBackground: Boolean = false

    /**
     * Weak keys let garbage-collected activities drop out even if onActivityDestroyed is never
     * delivered.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)

    /**
     * 校验系统版本是否支持
     */
    private val sdkCheck by lazy {
        // Computed once on first access; true only on API 27 (O_MR1) or newer when
        // Platform.isSdkSupported() also holds.
        Platform.isSdkSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }


    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount -= 1
        val empty = startedCount == 0
        // inBackground stops a second log: with two started activities, stopping both takes the
        // count 2→1→0 and logs once. Later stops log nothing until onActivityResumed clears the
        // flag.
        if (!inBackground && empty) {
            inBackground = true
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 215)).debug(ByteStringDecoder.decode(byteArrayOf(), 87))
            Logger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 151)).debug(ByteStringDecoder.decode(byteArrayOf(), 204) + foreground)
        }
    }

    /**
     * 结束所有 Activity
     */
    fun finishActivities(excludeDialog: Boolean) {
        val activities = activityNames.keys
        Logger.getLogger(TextDecoder.decode(byteArrayOf(), 254)).debug(TextDecoder.decode(byteArrayOf(), 216) + activities.size)
        if (activities.isEmpty()) return
        // Iterates over a copy so removals from activityNames while finishing cannot disturb the
        // loop.
        for (next: Activity in activities.toList()) {
            if (excludeDialog && next is DialogMarker) {
                Logger.getLogger(TextDecoder.decode(byteArrayOf(), 205)).debug(ByteStringDecoder.decode(byteArrayOf(), 172) + next)
                continue
            }
            Logger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 35)).info(TextDecoder.decode(byteArrayOf(), 160) + next.javaClass.name)
            next.finish()
            // Zero for both animations suppresses the transition for each finished activity.
            next.overridePendingTransition(0, 0)
        }
        // When Platform.needsFinishDelay() is true, the calling thread blocks for 500 ms; an
        // interrupt just ends the wait early.
        if (Platform.needsFinishDelay()) {
            Logger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 148)).debug(TextDecoder.decode(byteArrayOf(), 55))
            try {
                Thread.sleep(500)
            } catch (ignore: InterruptedException) {
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount += 1
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }
}
