/*
 * Enqueues a one-time NetworkUpdate worker in WorkManager under a fixed unique name and tag, with
 * an optional delay in seconds.
 */
package app.update

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import base.app.core.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

object UpdateScheduler {
    @Volatile
    var enabled: Boolean = true
    fun scheduleUpdate(delaySeconds: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // A zero or negative delay skips setInitialDelay, so the work is eligible to run
        // immediately.
        var updateBuilder = if (delaySeconds > 0) builder.setInitialDelay(delaySeconds,
                                                                          TimeUnit.SECONDS) else builder
        val manager = WorkManager.getInstance(
                AppComponentHolder.baseAppComponent.applicationProvider.get()
        )
        val updateTag = e.h.b.a.a.a.a(byteArrayOf(), 31)
        val tag = updateTag
        val uniqueName = r.a.a.a.b.j.a.V(byteArrayOf(), 158)
        updateBuilder = updateBuilder.addTag(tag)
        // REPLACE cancels any pending or running work with the same unique name first. Repeated
        // calls therefore keep only the newest request and restart its delay.
        manager.enqueueUniqueWork(
                uniqueName,
                ExistingWorkPolicy.REPLACE,
                updateBuilder.build()
        )


    }
}
