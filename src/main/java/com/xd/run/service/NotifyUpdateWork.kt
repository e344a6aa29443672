/*
 * A WorkManager worker refreshes the notification held by NotifyService and keeps the refresh
 * chain going. Each run starts NotifyService as a foreground service with an "update" extra and
 * reports success. It then enqueues a new NotifyUpdateWork under "app:notify:up", delayed by
 * secondDistance(60) seconds when that value is positive. Together with the first request that
 * NotifyService enqueues with KEEP, this forms a self-rescheduling loop.
 */
package com.xd.run.service

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.work.WorkScheduler.secondDistance
import base.app.core.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit

class NotifyUpdateWork(val appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        // The resolver block runs synchronously when getFuture is called. The string it returns
        // only labels the future for debugging.
        return CallbackToFutureAdapter.getFuture<Result> {
            val serviceIntent = Intent(appContext, NotifyService::class.java)
                .putExtra("update", 0)
            ContextCompat.startForegroundService(appContext, serviceIntent)
            // Success is reported before the next request is built, so the result of this run does
            // not depend on enqueueing the follow-up.
            it.set(Result.success())
            // 继续下次更新请求
            val taskName = "app:notify:up"
            var builder =
                OneTimeWorkRequest.Builder(NotifyUpdateWork::class.java)
            val initialDelay = secondDistance(60).toLong()
            // A zero or negative distance skips setInitialDelay, so the next run becomes eligible
            // immediately.
            if (initialDelay > 0) {
                builder = builder.setInitialDelay(initialDelay, TimeUnit.SECONDS)
            }
            val workRequest = builder.build()
            val application =
                AppComponentHolder.baseAppComponent.applicationProvider.get()
            // REPLACE makes the new request supersede any other work queued under the same name,
            // so only one next run stays queued.
            WorkManager.getInstance(application)
                .enqueueUniqueWork(taskName, ExistingWorkPolicy.REPLACE, workRequest)
            taskName
        }
    }
}
