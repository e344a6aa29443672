/*
 * A watchdog worker that checks that config and session state are present once the proxy is
 * initialized, and schedules the matching job for each that is missing. The missing cases are: no
 * ad config result (config update, delay argument 0), no online config (online config update, 3),
 * and no current session (the SdkMmc job, 1). The work runs in a GlobalScope coroutine. It always
 * completes with success, then prunes finished work and schedules itself again with a delay
 * argument of 15, so the check repeats whatever it finds.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.codec.strings.OnlineConfig
import app.core.AppProxy
import app.core.work.WorkScheduler
import ad.loader.AdConfigBuilder
import com.google.common.util.concurrent.ListenableFuture
import app.log.kit.core.tag.api.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SdkConfigDogWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
	override fun startWork(): ListenableFuture<Result> {
		return CallbackToFutureAdapter.getFuture { completer ->
			GlobalScope.launch {
				// If the proxy is not yet initialized, every check is skipped, but the worker
				// still succeeds and re-arms itself below.
				if (AppProxy.initialized) {
					if (AdConfigBuilder.instance.getCurrentResult() == null) {
						logger.warn(_keyName + r.a.a.a.b.j.a.V(byteArrayOf(), 187))
						WorkScheduler.scheduleSdkConfigUpdate(0L)
					} else {
						logger.info(_keyName + e.h.b.a.a.a.a(byteArrayOf(), 12))
					}
					if (OnlineConfig.getCurrentConfig() == null) {
						WorkScheduler.scheduleOlCfgUpdate(3L)
						logger.info(r.a.a.a.b.j.a.V(byteArrayOf(), 61))
					}
					if (AppProxy.currentSession == null) {
						WorkScheduler.scheduleSdkMmc(1L)
						logger.info(r.a.a.a.b.j.a.V(byteArrayOf(), 172))
					}
				}
				// The result is set first, so the pruning and self-rescheduling below run after
				// this worker has already reported success.
				completer.set(Result.success())

				WorkManager.getInstance(applicationContext).pruneWork()
				// Re-arming here is what keeps the watchdog cycle going, since the worker never
				// returns retry or failure.
				WorkScheduler.scheduleConfigDog(15L)
			}
		}
	}

	companion object DogWorkCompanion {
		// 异或链解码内嵌字符串
		val _keyName: String = run {
			val bytes = byteArrayOf()
			for (i in bytes.size - 1 downTo 1) {
				bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
			}
			if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 201).toByte()
			String(bytes, Charsets.UTF_8)
		}
		private val tag = r.a.a.a.b.j.a.V(byteArrayOf(), 94) + _keyName
		/**
		 * The logger is looked up by tag on every access rather than stored.
		 */
		private val logger: Logger.Printer
			get() {
				return Logger.get(tag = tag)
			}
	}
}
