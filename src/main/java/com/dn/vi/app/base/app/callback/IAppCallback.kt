package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

interface IAppCallback {
    fun priority(): Int
    fun attachBaseContext(application: Application, appCallback: Context)
    fun isDeferred(): Boolean
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
    fun onLowMemory(application: Application)
    fun onTrimMemory(application: Application, appCallback: Int)
}
