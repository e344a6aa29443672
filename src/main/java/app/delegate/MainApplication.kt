package app.delegate

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.router2.IntentRouter
import app.router2.RouterProvider
import base.app.core.AppComponentHolder
import com.dn.vi.app.base.app.callback.IAppCallback
import com.mc.cpyr.lib_common.deeplink.GameDeepLinkCallback
import com.tz.gg.zz.scenes.ScenesAppCallback
import com.vellafen.openlib.OpenAppCallback
import common.process.ProcessHelper

class MainApplication : Application(), RouterProvider {
    private val delegate = MainAppDelegate(this)

    // the modules' start-up hooks, the highest priority first
    private val callbacks: List<IAppCallback> = listOf(OpenAppCallback(), ScenesAppCallback(), GameDeepLinkCallback())
        .sortedByDescending { it.priority() }

    override val router: IntentRouter
        get() = delegate.router

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        delegate.attachBaseContext(base)
        callbacks.forEach { it.attachBaseContext(this, base ?: this) }
    }

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.init(this)
        delegate.onCreate()
        delegate.prepareOptions()
        val processName = ProcessHelper.getProcessName()
        delegate.initMainProcess(processName, processName.isNotEmpty() && processName != packageName)
        // deferred hooks run once the start-up has returned to the main loop
        val (deferred, now) = callbacks.partition { it.isDeferred() }
        now.forEach { it.onCreate(this) }
        Handler(Looper.getMainLooper()).post { deferred.forEach { it.onCreate(this) } }
    }

    override fun onTerminate() {
        delegate.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }
}
