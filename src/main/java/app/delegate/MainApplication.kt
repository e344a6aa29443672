/*
 * Forwards each application lifecycle step to a MainAppDelegate and exposes that delegate's
 * router. In onCreate, the component holder is set up first, then the delegate's onCreate,
 * prepareOptions and initMainProcess run in that order.
 */
package app.delegate

import android.app.Application
import android.content.Context
import app.router2.IntentRouter
import app.router2.RouterProvider
import base.app.core.AppComponentHolder
import common.process.ProcessHelper

class MainApplication : Application(), RouterProvider {
    private val delegate = MainAppDelegate(this)

    override val router: IntentRouter
        get() = delegate.router

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.init(this)
        delegate.onCreate()
        delegate.prepareOptions()
        val processName = ProcessHelper.getProcessName()
        // The flag is true only for a non-empty process name that differs from the package name.
        // For example, "pkg:remote" gives true, while "pkg" or an empty name gives false.
        delegate.initMainProcess(processName, processName.isNotEmpty() && processName != packageName)
    }

    override fun onTerminate() {
        delegate.onTerminate()
        super.onTerminate()
    }
}
