package com.xd.run.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import base.app.core.AppComponentHolder
import net.kandroidrz.pfpctseasy.hb.R

// the ongoing notification of NotifyService: the app's name and the time of its last refresh
class NotificationFactory {

    fun build(): Notification {
        val context: Context = AppComponentHolder.baseAppComponent.applicationProvider.get()
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(context.getString(R.string.app_name))
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val CHANNEL = "notify"
    }
}
