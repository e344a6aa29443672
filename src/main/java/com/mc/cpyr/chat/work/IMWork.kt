/*
 * Ties IMService to a lifecycle owner: ON_START starts the service and ON_DESTROY stops it. On O
 * and above the service is started as a foreground service. The companion configLiveData carries
 * each config fetched by IMService's polling thread to observers.
 */
package com.mc.cpyr.chat.work

import android.content.Intent
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import base.app.core.AppComponentHolder
import lib.base.module.core.log.logger.Logger
import app.message.data.MessageEntity
import lib.common.util.check.CommonUtils2
import lib.text.bytes.codec.decode.ByteStringDecoder
import res.strings.codec.text.util.decode.TextDecoder

class IMWork : LifecycleObserver {

    /************  消息更新  */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connect() {
        if (CommonUtils2.isLoggable(1)) {
            Logger.tag(TextDecoder.decode(byteArrayOf(), 188) + IMWork::class.java.simpleName)
                .d(ByteStringDecoder.decode(byteArrayOf(), 64))
        }
        // The application context is used, so the service is started against the application
        // rather than the observing owner.
        AppComponentHolder.baseAppComponent.applicationProvider.get()
            .let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.startForegroundService(
                        Intent(
                            it,
                            IMService::class.java
                        )
                    )
                } else {
                    it.startService(
                        Intent(
                            it,
                            IMService::class.java
                        )
                    )
                }
            }
    }

    /**
     * Stopping the service leads to IMService.onDestroy, which clears running so the polling loop
     * ends after its current sleep.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        if (CommonUtils2.isLoggable(1))
            Logger.tag(TextDecoder.decode(byteArrayOf(), 108) + IMWork::class.java.simpleName)
                .d(TextDecoder.decode(byteArrayOf(), 17))
        AppComponentHolder.baseAppComponent.applicationProvider.get().let {
            it.stopService(
                Intent(
                    it,
                    IMService::class.java
                )
            )
        }
    }

    companion object {
        /**
         * Holds only the latest config, so values posted faster than the main thread delivers them
         * can be merged into one.
         */
        val configLiveData = MutableLiveData<MessageEntity>()
    }
}
