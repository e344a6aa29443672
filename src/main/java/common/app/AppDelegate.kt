/*
 * Hooks that an Application hands its lifecycle calls to. Subclasses must supply onCreate,
 * prepareOptions and initMainProcess, and attachBaseContext and onTerminate default to doing
 * nothing.
 */
package common.app

import android.app.Application
import android.content.Context

abstract class AppDelegate(val application: Application) {

    open fun attachBaseContext(context: Context?) {}

    abstract fun onCreate()

    open fun onTerminate() {}

    abstract fun prepareOptions()

    abstract fun initMainProcess(s: String, z: Boolean)
}
