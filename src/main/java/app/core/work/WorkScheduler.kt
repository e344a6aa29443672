/*
 * Enqueues one-time WorkManager jobs for several worker classes under fixed unique names, each
 * behind the shared disabled switch. Every scheduler passes a fresh builder through
 * configureRequest, which adds a connected-network constraint, linear 15-second backoff and an
 * optional initial delay. Each one then enqueues with REPLACE and logs the delay. scheduleAliveSt
 * instead queries the existing unique work asynchronously, and only when no unfinished instance
 * exists does it enqueue, with no network constraint. RescheduleListener re-enqueues the same
 * AliveSt work unconditionally once its future's infos can be read.
 */
package app.core.work

import android.content.Context
import androidx.annotation.IntRange
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import app.core.AppProxy
import app.executor.AppExecutor
import base.app.core.AppComponentHolder
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import support.strings.ByteStringDecoder
import support.text.TextDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WorkScheduler {
    /**
     * 为 true 时不调度任何任务。
     */
    @JvmField
    var disabled: Boolean = false

    @JvmStatic
    fun secondDistance(@IntRange(from = 0, to = 60) intervalS: Int): Int {
        // Gives the distance to the given second within the current minute, in either direction:
        // with intervalS 30 it is 15 at second 45 and 20 at second 10.
        var distance = abs(intervalS - Calendar.getInstance().get(Calendar.SECOND))
        // abs never yields a negative, so this only catches an exact match: at second 30 with
        // intervalS 30 the result becomes 30 rather than 0, so the wait stays nonzero unless
        // intervalS itself is 0.
        if (distance <= 0) distance = intervalS
        return distance
    }

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        return StringBuilder().run {
            append(calendar[Calendar.YEAR])
            append('-')
            // Calendar months are zero-based, so one is added to print January as 1. No field is
            // zero-padded, so five minutes past nine prints as 9:5.
            append(calendar[Calendar.MONTH] + 1)
            append('-')
            append(calendar[Calendar.DATE])
            append(' ')
            append(calendar[Calendar.HOUR_OF_DAY])
            append(':')
            append(calendar[Calendar.MINUTE])
            append(':')
            append(calendar[Calendar.SECOND])
            toString()
        }
    }

    /**
     * @param delayInterval 为0时，使用默认时间执行。
     * */
    fun configureRequest(builder: OneTimeWorkRequest.Builder, delayInterval: Long): OneTimeWorkRequest.Builder {
        // Every request built here waits for a connected network before running. scheduleAliveSt
        // and RescheduleListener later overwrite this with Constraints.NONE.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The same builder is changed and returned, so callers can keep chaining before build.
        // Under linear backoff a retried worker waits 15, then 30, then 45 seconds, and so on.
        return builder.setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
            .apply {
                // A zero or negative delay sets no initial delay, so the work may start as soon as
                // its constraints are met.
                if (delayInterval > 0) {
                    setInitialDelay(delayInterval, TimeUnit.SECONDS)
                }
            }
    }

    fun getAppContext(): Context {
        return AppComponentHolder.baseAppComponent.applicationProvider.get()
    }

    fun scheduleConfigDog(delayInterval: Long) {
        if (disabled) return

        val request = configureRequest(OneTimeWorkRequestBuilder<SdkConfigDogWork>(), delayInterval).build()
        val manager = WorkManager.getInstance(getAppContext())
        // REPLACE cancels any pending or running work with this unique name, so a repeated call
        // restarts the delay countdown rather than queueing a second copy.
        manager.enqueueUniqueWork(SdkConfigDogWork._keyName, ExistingWorkPolicy.REPLACE, request)

        val logger = AppProxy.logger
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 76) + delayInterval + TextDecoder.decode(byteArrayOf(), 50))
    }

    fun scheduleAppAlive(delayInterval: Long) {
        if (disabled) return
        val app = AppComponentHolder.baseAppComponent.applicationProvider.get()
        val manager = WorkManager.getInstance(app)
        val request = configureRequest(OneTimeWorkRequestBuilder<AppAliveWork>(), delayInterval)
            .build()
        manager.enqueueUniqueWork(AppAliveWork.AliveWorkResolver.tag, ExistingWorkPolicy.REPLACE, request)

        AppProxy.logger.info(ByteStringDecoder.decode(byteArrayOf(), 33) + delayInterval + ByteStringDecoder.decode(byteArrayOf(), 47))
    }

    fun scheduleSdkMmc(delayInterval: Long) {
        if (disabled) return
        val app = AppComponentHolder.baseAppComponent.applicationProvider.get()
        val manager = WorkManager.getInstance(app)
        val request = configureRequest(OneTimeWorkRequestBuilder<SdkMMCWork>(), delayInterval).build()
        // Unlike the other schedulers, this one decodes its unique name at call time instead of
        // reading it from the worker class.
        manager.enqueueUniqueWork(TextDecoder.decode(byteArrayOf(), 148), ExistingWorkPolicy.REPLACE, request)

        AppProxy.logger.info(TextDecoder.decode(byteArrayOf(), 7) + delayInterval + ByteStringDecoder.decode(byteArrayOf(), 69))
    }

    fun scheduleOlCfgUpdate(delayInterval: Long) {
        if (disabled) return

        val request = configureRequest(OneTimeWorkRequestBuilder<OlCfgUpdateWork>(), delayInterval).build()
        val manager = WorkManager.getInstance(getAppContext())
        manager.enqueueUniqueWork(OlCfgUpdateWork.CfgUpdateWorkResolver.cfgKey, ExistingWorkPolicy.REPLACE, request)

        AppProxy.logger.info(ByteStringDecoder.decode(byteArrayOf(), 60) + delayInterval + TextDecoder.decode(byteArrayOf(), 218))
    }

    fun scheduleSdkConfigUpdate(delayInterval: Long) {
        if (disabled) return

        val request = configureRequest(OneTimeWorkRequestBuilder<SdkConfigUpdateWork>(), delayInterval).build()
        val manager = WorkManager.getInstance(getAppContext())
        manager.enqueueUniqueWork(SdkConfigUpdateWork._keyName, ExistingWorkPolicy.REPLACE, request)

        // Unlike its sibling schedulers, this one logs at debug level.
        AppProxy.logger.debug(ByteStringDecoder.decode(byteArrayOf(), 82) + delayInterval + ByteStringDecoder.decode(byteArrayOf(), 67))
    }

    /**
     * 调度 AliveStWork，若已有未完成的同名任务则跳过。
     */
    fun scheduleAliveSt(delayInterval: Long) {
        if (disabled) return
        val app = AppComponentHolder.baseAppComponent.applicationProvider.get()
        val manager = WorkManager.getInstance(app)
        // Reads the state of work under this unique name asynchronously. The listener below
        // decides whether to enqueue once the future completes.
        val workInfosFuture = manager.getWorkInfosForUniqueWork(AliveStWork.workName)
        // The executor passed here runs each task directly by calling run, so the check and the
        // enqueue happen on whichever thread invokes the executor.
        workInfosFuture.addListener(Runnable {
            var state: WorkInfo? = null
            try {
                // Any failure reading the future is swallowed and leaves state null, which counts
                // as no existing work and leads to a fresh enqueue. Only the first WorkInfo is
                // examined.
                state = workInfosFuture.get()?.firstOrNull()
            } catch (e: Throwable) {
            }
            // An enqueued, blocked or running instance counts as unfinished, so the new request is
            // skipped and the pending one keeps its original delay.
            if (state != null && !state.state.isFinished) {
                AppProxy.logger.debug(AliveStWork.workName + TextDecoder.decode(byteArrayOf(), 7))
                return@Runnable
            }
            // Constraints.NONE overwrites the network requirement set by configureRequest but
            // keeps its backoff and initial delay.
            val request = configureRequest(OneTimeWorkRequestBuilder<AliveStWork>(), delayInterval)
                .setConstraints(Constraints.NONE)
                .build()
            manager.enqueueUniqueWork(AliveStWork.workName, ExistingWorkPolicy.REPLACE, request)
            AppProxy.logger.info(ByteStringDecoder.decode(byteArrayOf(), 3) + delayInterval + ByteStringDecoder.decode(byteArrayOf(), 210))
        }, AppExecutor { it.run() })
    }

    /** Re-enqueues AliveStWork after delaySeconds once its work infos are known. */
    class RescheduleListener(
        private val workInfos: ListenableFuture<List<WorkInfo>>,
        private val delaySeconds: Long,
        private val manager: WorkManager
    ) : Runnable {
        /**
         * When this runs after the future completes, get returns at once. If the future failed,
         * get throws out of run and nothing is enqueued.
         */
        override fun run() {
            AppProxy.logger.debug(AliveStWork.workName + workInfos.get()?.firstOrNull()?.state)
            val request = configureRequest(OneTimeWorkRequestBuilder<AliveStWork>(), delaySeconds)
                .setConstraints(Constraints.NONE)
                .build()
            // Unlike scheduleAliveSt, this enqueues whatever state was logged, and REPLACE cancels
            // any instance still pending.
            manager.enqueueUniqueWork(AliveStWork.workName, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
