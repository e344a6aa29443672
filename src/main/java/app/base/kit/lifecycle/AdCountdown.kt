package app.base.kit.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

// tells its listeners when the app comes to the foreground (its first started activity) and when it leaves it
class AdCountdown : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    object Holder {
        val instance = AdCountdown()
    }

    val registered = AtomicBoolean(false)
    val listeners: MutableList<Listener> = CopyOnWriteArrayList()
    private var started = 0
    private var foreground = false

    private fun moveTo(inForeground: Boolean) {
        if (foreground == inForeground) return
        foreground = inForeground
        listeners.forEach { if (inForeground) it.onForeground() else it.onBackground() }
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        moveTo(true)
    }

    override fun onActivityStopped(activity: Activity) {
        started = maxOf(0, started - 1)
        if (started == 0) moveTo(false)
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) moveTo(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
