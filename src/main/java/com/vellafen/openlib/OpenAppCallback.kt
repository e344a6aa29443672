package com.vellafen.openlib

import android.app.Application
import android.content.Context
import ad.loader.AdConfigBuilder
import app.lifecycle.ActivityTracker
import app.diagnostics.CrashReporter
import app.battery.LifecycleTracker
import app.codec.text.bytes.decode.ByteStringDecoder
import app.activity.ShowWhenLockedCallbacks
import com.dn.vi.app.base.app.callback.IAppCallback
import res.text.codec.core.util.decode.TextDecoder

class OpenAppCallback : IAppCallback {

    override fun priority(): Int = 0

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun isDeferred(): Boolean = false

    override fun onCreate(application: Application) {
        // Install the crash handler once, keeping the previous default handler
        if (!CrashReporter.enabled) {
            CrashReporter.enabled = true
            CrashReporter.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.CrashHandler)
        }
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance)
        ActivityTracker.instance.addCallback(LifecycleTracker.instance)
        ActivityTracker.instance.addCallback(ShowWhenLockedCallbacks())
        AdConfigBuilder.instance.addFilter(InitResultMapper(application))
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, type: Int) {
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 47)
        }
    }
}
