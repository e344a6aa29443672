/*
 * Runs as a WorkManager job that counts at most one "alive" event per stretch from one run until
 * 01:00:01 the next day, then always re-arms itself for the next 01:00:01. Each start hands the
 * shared resolver singleton to the future adapter, which launches the body on the IO dispatcher.
 * The body reads the EventTracker record under lastRunKey, decides whether a new count is due,
 * tracks the event and bumps the count if so, completes the future with success and then schedules
 * the next one-shot run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.base.log.Logger
import app.base.stats.EventTracker
import app.codec.bytes.ByteStringDecoder
import app.codec.text.TextDecoder
import app.core.Dispatcher
import app.core.work.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

class AppAliveWork(ctx: Context, params: WorkerParameters) : ListenableWorker(ctx, params) {
    override fun startWork(): ListenableFuture<Result> {
        // The returned future completes only when the launched coroutine calls completer.set, not
        // when this method returns.
        return CallbackToFutureAdapter.getFuture(AliveWorkResolver)
    }

    object AliveWorkResolver : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            // Launching lets attachCompleter return at once while the work finishes in the
            // background.
            GlobalScope.launch(Dispatchers.IO) {
                logger.debug(TextDecoder.decode(byteArrayOf(), 247))
                val data = EventTracker.records().find(lastRunKey)
                val now = Calendar.getInstance()
                // A missing record or a zero count is treated as a first run and is always
                // counted.
                if (data == null || data.count == 0) {
                    logger.debug("${ByteStringDecoder.decode(byteArrayOf(), 32)}${data?.count})")
                    Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 45))
                    EventTracker.setCount(lastRunKey, (data?.count ?: 0) + 1)
                } else {
                    val lastRun = Calendar.getInstance()
                    lastRun.timeInMillis = data.time
                    // Earliest next count is 01:00:01.000 on the day after the stored time, e.g. a
                    // record at 14:30 on the 5th allows the next count after 01:00:01 on the 6th.
                    val canRun = Calendar.getInstance().apply {
                        timeInMillis = data.time
                        add(Calendar.DATE, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    logger.info("${WorkScheduler.formatDateTime(lastRun)}${TextDecoder.decode(byteArrayOf(), 234)}${WorkScheduler.formatDateTime(canRun)}${TextDecoder.decode(byteArrayOf(), 54)}${WorkScheduler.formatDateTime(now)}")
                    // A run at or before canRun only logs, so the count stays unchanged.
                    if (!now.after(canRun)) {
                        logger.warn("${TextDecoder.decode(byteArrayOf(), 31)}${data.count})")
                    } else {
                        logger.debug("${ByteStringDecoder.decode(byteArrayOf(), 56)}${data.count}${TextDecoder.decode(byteArrayOf(), 200)}${data.count + 1})")
                        Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 165))
                        EventTracker.setCount(lastRunKey, (data.count ?: 0) + 1)
                    }
                }
                // Success is reported whether or not an event was counted, and before
                // rescheduling.
                completer.set(Result.success())
                // Next wake is tomorrow at 01:00:01. The six-field set leaves milliseconds from
                // the current time in place.
                val wakeAt = Calendar.getInstance().apply {
                    set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 1, 0, 1)
                    add(Calendar.DATE, 1)
                }
                val delayMillis = wakeAt.timeInMillis - System.currentTimeMillis()
                // Integer division truncates each unit, e.g. 37,815,500 ms gives 37815 s, 630 min,
                // 10 h and the text "10:30:15".
                val seconds = delayMillis / 1000L
                val minutes = seconds / 60L
                val hours = minutes / 60L
                // Remaining time as hours:minutes:seconds
                val timeSpan = "$hours:${minutes - hours * 60L}:${seconds - minutes * 60L}"
                logger.debug("${TextDecoder.decode(byteArrayOf(), 7)}${WorkScheduler.formatDateTime(wakeAt)}${TextDecoder.decode(byteArrayOf(), 208)}$timeSpan)")
                //当前定时器用完即废 要让它持续不间断，要一直定时重新定阿
                WorkScheduler.scheduleAppAlive(seconds)
            }
            // The adapter uses this value only as a debug label for the future.
            return tag
        }

        val tag: String = unmask(byteArrayOf(), 63)
        /**
         * Both keys are unmasked once, when the object is first initialised.
         */
        private val lastRunKey: String = unmask(byteArrayOf(), 199)
        private val logger: Logger.Printer get() = Logger.forTag(tag)

        // Undoes the chained XOR mask over the bytes, then decodes them as UTF-8.
        private fun unmask(bytes: ByteArray, key: Int): String {
            // Walking from the end keeps each previous byte still masked when it is used, and the
            // array is changed in place.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (key xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
