package com.xd.run.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import app.receiver.DateChangeReceiver
import com.dn.vi.app.util.log.Logger
import com.xd.run.notification.NotificationFactory

class NotifyService : Service() {

    val notification = NotificationFactory()
    val dateChangeReceiver = DateChangeReceiver()

    override fun onCreate() {
        super.onCreate()
        registerReceiver(
            dateChangeReceiver,
            IntentFilter("android.intent.action.DATE_CHANGED")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // 结束服务，并删除通知
        stopForeground(true)
        unregisterReceiver(dateChangeReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            startForeground(33841, notification.build())
        } catch (e: Exception) {
            Logger.error(e, "start fg server error")
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
