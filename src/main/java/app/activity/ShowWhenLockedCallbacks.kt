/*
 * Lets chosen activities appear above the lock screen. Once registered with the Application, it
 * checks the fully qualified class name of each newly created activity against
 * lockScreenActivities and, on a match, enables show-when-locked. All other lifecycle callbacks do
 * nothing.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

class ShowWhenLockedCallbacks : Application.ActivityLifecycleCallbacks {

    // Class names of activities that may be shown above the lock screen
    @JvmField
    val lockScreenActivities: ArrayList<String> = arrayListOf()

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity::class.java.name in lockScreenActivities) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.setShowWhenLocked(true)
            }
            // The window flag is added on every API level as well, so releases older than
            // setShowWhenLocked are covered too.
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
