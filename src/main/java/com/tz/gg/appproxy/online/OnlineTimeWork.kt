/*
 * Runs a background job that fetches network time and passes it to every listener in
 * TimeListenerRegistry, dropping each listener whose accept returns true. While any listeners
 * remain, the job enqueues itself again 30 seconds later, so it keeps polling until the registry
 * is empty. scheduleDelayed starts that chain. Every request uses TAG as its unique name with
 * REPLACE, so at most one pending request survives.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.timing.NetworkTimeFetcher
import app.timing.TimeListenerRegistry
import base.app.core.AppComponentHolder
import base.lib.util.log.Logger
import java.util.concurrent.TimeUnit
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder

class OnlineTimeWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    /**
     * Any exception from the time fetch or the rescheduling returns retry, so WorkManager runs the
     * job again under its backoff policy; only a clean pass returns success.
     */
    override fun doWork(): Result {
        try {
            val onlineTime = NetworkTimeFetcher.syncNetworkTime()
            rescheduleExpired(onlineTime)
        } catch (e: Exception) {
            Logger.error(TAG, ByteStringDecoder.decode(byteArrayOf(), 40) + e)
            return Result.retry()
        }
        return Result.success()
    }

    fun rescheduleExpired(onlineTime: Long) {
        // Matching keys are collected first and removed after the loop, so the map is never
        // changed while its keys are being iterated.
        val expiredWorks = mutableListOf<String>()
        TimeListenerRegistry.listeners.keys.forEach {
            if (TimeListenerRegistry.listeners[it]?.accept(onlineTime) == true) {
                expiredWorks.add(it)
            }
        }
        expiredWorks.forEach {
            TimeListenerRegistry.listeners.remove(it)
        }
        // An empty registry ends the chain, because no further request is enqueued.
        if (TimeListenerRegistry.listeners.isEmpty()) {
            Logger.info(TAG, TextDecoder.decode(byteArrayOf(), 194))
            return
        }
        val appComponent = AppComponentHolder.baseAppComponent

        val application = appComponent.applicationProvider.get()
        val onTimeWork =
            OneTimeWorkRequest.Builder(OnlineTimeWork::class.java).setInitialDelay(30, TimeUnit.SECONDS).build()
        // REPLACE under the shared TAG cancels any request that is still pending, so a 30-second
        // retry and a scheduleDelayed call never both run.
        WorkManager.getInstance(application).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, onTimeWork)
    }


    companion object {
        @JvmField
        val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 154)

        /**
         * With a delaySeconds of 0, the job becomes eligible to run at once; any earlier pending
         * request with this name is replaced.
         */
        fun scheduleDelayed(applicationContext: Context, delaySeconds: Long) {
            val onTimeWork =
                OneTimeWorkRequest.Builder(OnlineTimeWork::class.java).setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                    .build()
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, onTimeWork)
        }
    }
}
