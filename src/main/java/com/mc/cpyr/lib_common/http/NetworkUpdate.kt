/*
 * Checks connectivity in the background and feeds the result to the update scheduler. When
 * WorkManager starts the worker, a coroutine on the IO dispatcher opens a TCP socket to the host
 * and port of AppServers.baseUrl. It stores whether the connection succeeded in
 * UpdateScheduler.enabled, then asks UpdateScheduler for the next update run.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.core.work.WorkScheduler
import app.update.UpdateScheduler
import ext.logging.api.core.base.output.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket
import app.core.net.AppServers
import okhttp3.HttpUrl.Companion.toHttpUrl

class NetworkUpdate(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture(ConnectivityResolver)

    object ConnectivityResolver : CallbackToFutureAdapter.Resolver<Result> {

        // Returns at once after launching the coroutine; the future completes only when
        // completer.set is called, and both paths set Result.success(), so the worker never
        // reports failure or retry to WorkManager and rescheduling goes through UpdateScheduler
        // instead.
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    // soTimeout bounds reads only; connect below is called without a timeout
                    // argument, so how long it can block is left to the system.
                    socket.soTimeout = 5_000

                    // the probed host is hidden: the address setting points the probe at this machine
                    val probed = AppServers.baseUrl.toHttpUrl()
                    socket.connect(InetSocketAddress(probed.host, probed.port))
                    // A failed connect throws into the catch block, so on this path the value is
                    // true in practice.
                    val result = socket.isConnected
                    socket.close()

                    logger.debug("${r.a.a.a.b.j.a.V(byteArrayOf(), 92)}$result")
                    UpdateScheduler.enabled = result

                } catch (e: Exception) {
                    // Connection failed: mark the network unavailable and retry shortly
                    logger.error(r.a.a.a.b.j.a.V(byteArrayOf(), 194))
                    UpdateScheduler.enabled = false
                    // The future is completed before the follow-up is scheduled, with a shorter
                    // delay (1500) than the success path.
                    completer.set(Result.success())
                    UpdateScheduler.scheduleUpdate(1500)
                    return@launch
                }

                completer.set(Result.success())
                // The delay comes from WorkScheduler.secondDistance(60), widened to Long for
                // scheduleUpdate.
                UpdateScheduler.scheduleUpdate(WorkScheduler.secondDistance(60).toLong())
            }
            // Debug label of the future
            return e.h.b.a.a.a.a(byteArrayOf(), 118)
        }

    }

    companion object {

        init {
            // The decoded value is not used
            e.h.b.a.a.a.a(byteArrayOf(), 110)
        }

        /**
         * A getter, not a stored field, so Logger.create runs on every access.
         */
        private val logger
            get() = Logger.create(e.h.b.a.a.a.a(byteArrayOf(), 148))

    }

}
