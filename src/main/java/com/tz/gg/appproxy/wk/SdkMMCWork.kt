/*
 * The worker hands its whole body to a stateless shared resolver. On each run, a GlobalScope
 * coroutine flushes the proxy config if the proxy is initialized, completes with success, and
 * reschedules the same job with a jittered delay argument, so the flush repeats indefinitely.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.core.AppProxy
import app.core.work.WorkScheduler
import app.log.kit.core.tag.api.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

private object MMCCompleterResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
	override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
		// The returned Job serves as the adapter's tag for the future.
		return GlobalScope.launch {
			Logger.get(r.a.a.a.b.j.a.V(byteArrayOf(), 150)).debug(r.a.a.a.b.j.a.V(byteArrayOf(), 178))
			if (AppProxy.initialized) {
				AppProxy.config.flush()
			}
			completer.set(ListenableWorker.Result.success())
			// random() lies in [0, 1), so times 14 and rounded it gives 0 to 14. For example, 0.97
			// gives 13.58, which rounds to 14, so the delay argument falls in 1800 to 1814.
			WorkScheduler.scheduleSdkMmc((java.lang.Math.random() * 14).roundToLong() + 1800L)
		}
	}
}

class SdkMMCWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
	companion object MMCWorkCompanion {
		val keyName = r.a.a.a.b.j.a.V(byteArrayOf(), 224)
		val fullKey = e.h.b.a.a.a.a(byteArrayOf(), 117)
	}
	override fun startWork(): ListenableFuture<Result> = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(MMCCompleterResolver)
}
