package com.tz.gg.appproxy

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.core.AppContextHolder
import app.core.AppProxy
import app.timing.CachedTimeHolder
import io.reactivex.rxjava3.core.Single
import java.util.function.Supplier

// what the debug console shows of the running app: device, network, the app proxy's state and the network time
object AppState {

    val env = Env

    object Env {
        fun sdkName(): String = Build.VERSION.RELEASE ?: ""

        fun sdkVersion(): Int = Build.VERSION.SDK_INT

        fun networkDetail(): String = activeNetwork()?.subtypeName.orEmpty()

        fun userInfo(): String = if (AppProxy.initialized) AppProxy.getUserId() else ""
    }

    fun deviceInfo(): String = Build.MANUFACTURER + " " + Build.MODEL

    fun statusText(): String = AppProxy.cfgState.name

    fun channel(): String = if (AppProxy.initialized) AppProxy.getChannel() else ""

    fun networkType(): String = activeNetwork()?.typeName ?: "NONE"

    fun sdkConfigFlag(): Supplier<Boolean> = Supplier { AppProxy.cfgState.isSuccess }

    fun serverTime(): Single<Long> = Single.fromCallable { CachedTimeHolder.cachedTime }

    fun isProxyMode(): Boolean = AppProxy.isActive

    fun isRunning(): Boolean = AppProxy.tracker.counter.get() > 0

    @Suppress("DEPRECATION")
    private fun activeNetwork() =
        (AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
}
