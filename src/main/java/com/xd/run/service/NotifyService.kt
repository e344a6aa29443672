/*
 * A foreground service keeps a notification built by NotificationFactory and registers a receiver
 * for date changes. When created, it enqueues the first NotifyUpdateWork under the unique name
 * "app:notify:up". Each run of that work starts this service again and queues the next run.
 * onDestroy removes the notification and unregisters the receiver.
 */
package com.xd.run.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.work.WorkScheduler.secondDistance
import app.receiver.DateChangeReceiver
import com.dn.vi.app.util.log.Logger
import com.xd.run.notification.NotificationFactory
import java.util.concurrent.TimeUnit

class NotifyService : Service() {

    val notification = NotificationFactory()
    val dateChangeReceiver = DateChangeReceiver()

    /**
     * KEEP leaves an already queued "app:notify:up" request in place, so recreating the service
     * does not reset the pending refresh.
     */
    override fun onCreate() {
        super.onCreate()
        // This registration is paired with unregisterReceiver in onDestroy.
        registerReceiver(
            dateChangeReceiver,
            IntentFilter("android.intent.action.DATE_CHANGED")
        )
        // the first refresh; each one schedules the next
        WorkManager.getInstance(this).enqueueUniqueWork("app:notify:up", ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(NotifyUpdateWork::class.java)
                .setInitialDelay(secondDistance(60).toLong(), TimeUnit.SECONDS).build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // 结束服务，并删除通知
        stopForeground(true)
        unregisterReceiver(dateChangeReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Every start command posts the notification again under the fixed id 33841, so each
            // refresh replaces the same notification with a freshly built one. Any exception is
            // logged and not rethrown.
            startForeground(33841, notification.build())
        } catch (e: Exception) {
            Logger.error(e, "start fg server error")
        }

        // The base Service implementation returns START_STICKY.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Binding is not supported, so clients can only start this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
