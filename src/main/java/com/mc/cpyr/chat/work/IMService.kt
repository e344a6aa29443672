/*
 * Runs a polling loop on a shared thread pool that fetches the latest group chat message config
 * and posts it to IMWork.configLiveData. onStartCommand starts the loop only while the running
 * flag is false. Each pass sleeps a random number of seconds drawn from the config. Any exception
 * ends the loop, so a later start command can launch it again. On Android O and above, onCreate
 * also posts a low-importance foreground notification.
 */
package com.mc.cpyr.chat.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import base.app.core.AppComponentHolder
import lib.base.module.core.log.logger.Logger
import app.rpg.repository.GameRepository
import lib.chat.module.im.core.thread.ThreadPools
import lib.common.util.check.CommonUtils2
import lib.support.util.core.notify.NotificationPolicy
import lib.text.bytes.codec.decode.ByteStringDecoder
import res.strings.codec.text.util.decode.TextDecoder

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import me.jessyan.autosize.R

class IMService : Service() {

    /**
     * The lazy repository is first touched by the polling task, so it is created on a pool thread.
     */
    private val api: GameRepository by lazy { GameRepository.getInstance() }


    /**
     * Shared between onStartCommand and the polling loop. It is set when a loop is launched and
     * cleared by onDestroy or by a failed pass.
     */
    private var running = false

    private fun startPolling() {
        running = true

        /******* 线程  */
        // Shared pool holder, created on first use
        val pool = synchronized(ThreadPools.LOCK) {
            // Creates the shared ThreadPoolProxy once under ThreadPools.LOCK, so concurrent
            // callers get the same instance.
            var proxy = ThreadPools.proxy
            if (proxy == null) {
                proxy = ThreadPools.ThreadPoolProxy(5, 5, 5L)
                ThreadPools.proxy = proxy
            }
            proxy
        }
        val task = Runnable {
            if (CommonUtils2.isLoggable(1)) Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 219) + IMService::class.java.simpleName)
                .d(ByteStringDecoder.decode(byteArrayOf(), 229))
            // The loop checks running only after the sleep, so a cleared flag takes effect at the
            // end of the current pass.
            do {
                try {
                    val config = api.groupChat.getLatestMessage()
                    // When no config arrives, the session is deleted and the previous delayMillis
                    // is reused for the sleep.
                    if (config == null) api.groupChat.deleteSession("") else {
                        // Seconds come from minMsgTime inclusive to maxMsgTime exclusive, e.g. 3
                        // and 6 give 3000, 4000 or 5000 ms. nextInt throws if max is not above
                        // min, which ends the loop. Because the result is whole seconds, only a
                        // draw of 0 or less hits the one-second fallback.
                        delayMillis =
                            Random.nextInt(config.minMsgTime, config.maxMsgTime) * 1000
                        // postValue is needed because this runs off the main thread.
                        IMWork.configLiveData.postValue(config)
                    }
                    // Intervals below 200 ms fall back to one second
                    Thread.sleep(if (delayMillis < 200) 1000.toLong() else delayMillis.toLong())
                } catch (e: Exception) {
                    if (CommonUtils2.isLoggable(1)) {
                        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 250) + IMService::class.java.simpleName)
                            .error(ByteStringDecoder.decode(byteArrayOf(), 83) + e.message)
                    }
                    // A failure stops polling instead of retrying. The next onStartCommand
                    // restarts it because running is now false.
                    running = false
                }
            } while (running)
        }
        synchronized(pool) {
            var executor = pool.executor
            // A missing or shut-down executor is replaced by a five-thread pool. Its unbounded
            // queue means tasks are never rejected for lack of capacity.
            if (executor == null || executor.isShutdown) {
                executor = ThreadPoolExecutor(
                    5, 5, 5L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(),
                    Executors.defaultThreadFactory(), ThreadPoolExecutor.AbortPolicy()
                )
                pool.executor = executor
            }
            executor.execute(task)
        }
    }


    /**
     * The last chosen sleep in milliseconds. It is written by the polling thread and kept across
     * passes that receive no config.
     */
    private var delayMillis = 1000

    override fun onCreate() {
        super.onCreate()
        running = false
        // init background notify
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Failures while building the channel or notification are only printed, so the service
            // goes on without a foreground notification.
            try {
                val name = getString(R.string.app_name)
                val channelId =
                    NotificationChannel(TextDecoder.decode(byteArrayOf(), 20), name, NotificationManager.IMPORTANCE_LOW)
                channelId.description = ByteStringDecoder.decode(byteArrayOf(), 81)
                val mBuilder = AppComponentHolder.baseAppComponent.applicationProvider.get().let {
                    NotificationCompat.Builder(
                        it,
                        TextDecoder.decode(byteArrayOf(), 42)
                    )
                }.setSmallIcon(net.kandroidrz.pfpctseasy.hb.R.drawable.icon)
                    .setContentTitle(getString(R.string.app_name)).setContentText(
                        getString(R.string.app_name) +
                                TextDecoder.decode(byteArrayOf(), 27)
                    )
                    .setAutoCancel(true).setOngoing(!NotificationPolicy.isDismissible())


                //build intent
                val nfIntent =
                    PendingIntent.getActivity(
                        AppComponentHolder.baseAppComponent.applicationProvider.get(), 1, Intent().setComponent(
                            ComponentName(
                                AppComponentHolder.baseAppComponent.applicationProvider.get(),
                                ByteStringDecoder.decode(byteArrayOf(), 209)
                            )
                        ), PendingIntent.FLAG_UPDATE_CURRENT
                    )
                mBuilder.setContentIntent(nfIntent)

                (getSystemService(TextDecoder.decode(byteArrayOf(), 128)) as NotificationManager).createNotificationChannel(channelId)

                // startForeground is required soon after IMWork launches this service through
                // startForegroundService on O and above.
                mBuilder.build()?.let { startForeground(1, it) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag lets the loop exit after its current sleep. The pooled executor is not
        // shut down here.
        running = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (CommonUtils2.isLoggable(1)) {
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 191) + IMService::class.java.simpleName)
                .d(ByteStringDecoder.decode(byteArrayOf(), 239) + running)
        }

        // Repeated start commands only log while a loop is running, so no extra loops are
        // submitted.
        synchronized(running) {
            if (running) {
                when {
                    CommonUtils2.isLoggable(1) -> Logger.tag(TextDecoder.decode(byteArrayOf(), 112) + IMService::class.java.simpleName)
                        .d(TextDecoder.decode(byteArrayOf(), 72))
                    else -> {
                    }
                }
            } else {
                startPolling()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
