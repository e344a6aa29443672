package com.vellafen.openapi.nn

import android.app.Application
import android.content.Context
import app.fragment.FontScaleConfig
import app.core.AppProxy
import com.dn.vi.app.base.app.callback.IAppCallback
import res.text.codec.core.util.decode.TextDecoder

class NNInitializer : IAppCallback {
    override fun priority(): Int = 2147483646

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun isDeferred(): Boolean = false

    override fun onCreate(application: Application) {
        AppProxy.readyLiveData.observeForever(AppStateObserver)
        FontScaleConfig.getInstance().apply {
            priority = 1
            maxRetries = 3
        }
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, type: Int) {
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 254)
        }
    }
}
