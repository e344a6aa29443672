/*
 * A worker that refreshes the SDK config and then watches the result. If the proxy is initialized,
 * it resets the config at once. It then polls AppProxy.cfgState from a GlobalScope coroutine until
 * the state is success or failure, the worker is stopped, or ten checks have run. It then
 * schedules itself again, with a delay argument of 3600 after success. In every other case the
 * argument is 15 if no ad config result exists yet, or 1800 if one does. The future always
 * completes with success, so retries come only from this rescheduling.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.core.AppProxy
import app.core.work.WorkScheduler
import ad.loader.AdConfigBuilder
import app.log.kit.core.tag.api.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SdkConfigUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
	override fun onStopped() {
		super.onStopped()
	}

	override fun startWork(): ListenableFuture<Result> {
		return CallbackToFutureAdapter.getFuture { completer ->
			if (AppProxy.initialized) {
				// 异或链解码内嵌字符串
				val bytes = byteArrayOf()
				for (i in bytes.size - 1 downTo 1) {
					bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
				}
				if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 39).toByte()
				AppProxy.logger.debug(String(bytes, Charsets.UTF_8))
				AppProxy.config.reset()
			}

			GlobalScope.launch {
				// With the further 1 s wait below, the first state check happens about 11 s after
				// the worker starts.
				delay(10_000)

				val maxRepeat = 10
				// This counts down the remaining checks. In a trace where the state stays
				// undecided, checks 1 to 9 each decrement it and wait 1 s, and check 10 brings it
				// to 0 and breaks. That is at most 10 reads, roughly 20 s in all.
				var repeatCnt = maxRepeat
				var code = -1
				delay(1_000L)
				while (true) {
					if (!isActive) break
					// A stopped worker breaks with code still -1, because a definite code would
					// already have ended the loop. It then falls through to the else branch, which
					// still reschedules.
					if (isStopped) break
					code = run {
						val state = AppProxy.cfgState
						when {
							// Failure is tested first, so it wins if both flags are set.
							state.isFailure -> 1
							state.isSuccess -> 0
							else -> -1
						}
					}
					// 获取到错误/成功再次 跳出轮询
					if (code == 0 || code == 1) break
					--repeatCnt
					if (repeatCnt <= 0) break
					delay(1_000L) // 等待下一次配置刷新
				}
				// This logs the checks left: 0 means polling gave up, and anything higher means a
				// definite state arrived early.
				logger.info(r.a.a.a.b.j.a.V(byteArrayOf(), 163) + repeatCnt)
				if (code == 0) {
					completer.set(Result.success())
					val bytes = byteArrayOf()
					for (i in bytes.size - 1 downTo 1) {
						bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
					}
					if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 49).toByte()
					logger.debug(String(bytes, Charsets.UTF_8))
					WorkScheduler.scheduleSdkConfigUpdate(3600L)
				} else {
					// Failure and timeout also report success. The retry comes from the reschedule
					// below, not from WorkManager.
					completer.set(Result.success())
					val bytes = byteArrayOf()
					for (i in bytes.size - 1 downTo 1) {
						bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
					}
					if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 57).toByte()
					logger.warn(String(bytes, Charsets.UTF_8) + e.h.b.a.a.a.a(byteArrayOf(), 228) + code + ')')
					WorkScheduler.scheduleSdkConfigUpdate(
						if (AdConfigBuilder.instance.getCurrentResult() == null) {
							15L
						} else {
							1800L // 30
						}
					)
				}
			}
		}
	}

	companion object UpdateWorkCompanion {
		// 异或链解码内嵌字符串
		val _keyName: String = run {
			val bytes = byteArrayOf()
			for (i in bytes.size - 1 downTo 1) {
				bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
			}
			if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 240).toByte()
			String(bytes, Charsets.UTF_8)
		}
		private val tag = r.a.a.a.b.j.a.V(byteArrayOf(), 105) + _keyName
		/**
		 * The logger is looked up by tag on every access rather than stored.
		 */
		private val logger: Logger.Printer
			get() {
				return Logger.get(tag = tag)
			}
	}
}
