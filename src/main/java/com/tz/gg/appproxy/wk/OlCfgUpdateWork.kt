/*
 * Refreshes the online configuration from a WorkManager job that always re-arms itself two hours
 * later. When AppProxy is not yet initialised, it only reschedules. Otherwise it measures the age
 * of the last stored response and picks one of three gates in order: a matching response status
 * needs a four-hour gap, a missing current config updates at once, and any other case needs a
 * sixty-minute gap. After an optional OnlineConfig.update(false), it reports success and schedules
 * the next run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.base.log.Logger
import app.codec.bytes.ByteStringDecoder
import app.codec.text.TextDecoder
import app.core.AppProxy
import app.codec.strings.OnlineConfig
import app.codec.strings.OnlinePersistence
import app.core.work.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class OlCfgUpdateWork(ctx: Context, params: WorkerParameters) : ListenableWorker(ctx, params) {
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(CfgUpdateWorkResolver)
    }

    object CfgUpdateWorkResolver : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            GlobalScope.launch(Dispatchers.IO) {
                logger.info(unmask(byteArrayOf(), 34))
                // This early exit still completes and reschedules, so the two-hour chain continues
                // before initialisation.
                if (!AppProxy.initialized) {
                    completer.set(Result.success())
                    WorkScheduler.scheduleOlCfgUpdate(TimeUnit.HOURS.toSeconds(2))
                    return@launch
                }
                val lastResp = OnlinePersistence.instance.getRespAt().toLong()
                // abs turns a stored time in the future into a positive age too, e.g. now 10,000
                // and stored 13,000 gives 3,000.
                val lastRespAge = abs(System.currentTimeMillis() - lastResp)
                // The when checks its branches in order, so the status branch wins even when no
                // current config exists.
                val canUpdate = when {
                    OnlinePersistence.instance.getRespStatus() == ByteStringDecoder.decode(byteArrayOf(), 202) -> {
                        // For example, an age of three hours (10,800,000 ms) is under the
                        // 14,400,000 ms retry gap, so no update is made.
                        if (lastRespAge >= retryIntervalMillis) true else {
                            logger.debug("${ByteStringDecoder.decode(byteArrayOf(), 145)}$lastRespAge${TextDecoder.decode(byteArrayOf(), 225)}$retryIntervalMillis)")
                            false
                        }
                    }
                    OnlineConfig.getCurrentConfig() == null -> {
                        true
                    }
                    else -> {
                        // For example, an age of 59 minutes is under 3,600,000 ms, so the update
                        // is skipped.
                        if (lastRespAge >= updateIntervalMillis) {
                            true
                        } else {
                            logger.debug("${TextDecoder.decode(byteArrayOf(), 178)}${unmask(byteArrayOf(), 108)}${ByteStringDecoder.decode(byteArrayOf(), 116)}$lastRespAge${ByteStringDecoder.decode(byteArrayOf(), 67)}$updateIntervalMillis)")
                            false
                        }
                    }
                }
                if (canUpdate) {
                    logger.debug(unmask(byteArrayOf(), 13))
                    OnlineConfig.update(false)
                }
                // Success is set only after the optional update call returns, and the same
                // two-hour reschedule follows on every path.
                completer.set(Result.success())
                WorkScheduler.scheduleOlCfgUpdate(TimeUnit.HOURS.toSeconds(2))
            }
            // The adapter uses the returned key only as a debug label for the future.
            return cfgKey
        }

        val cfgKey: String = unmask(byteArrayOf(), 210)
        /**
         * cfgKey must be initialised before this line, since the tag is built from it.
         */
        private val logTag: String = TextDecoder.decode(byteArrayOf(), 245) + cfgKey
        private val updateIntervalMillis: Long = TimeUnit.MINUTES.toMillis(60L)
        private val retryIntervalMillis: Long = TimeUnit.HOURS.toMillis(4L)
        private val logger: Logger.Printer get() = Logger.forTag(logTag)

        // Undoes the chained XOR mask over the bytes, then decodes them as UTF-8.
        private fun unmask(bytes: ByteArray, key: Int): String {
            // Bytes are restored last to first so that each XOR sees the still-masked previous
            // byte, and the input array is overwritten.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (key xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
