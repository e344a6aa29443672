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

class NetworkUpdate(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture(ConnectivityResolver)

    object ConnectivityResolver : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    socket.soTimeout = 5_000

                    socket.connect(
                        InetSocketAddress(
                            e.h.b.a.a.a.a(
                                byteArrayOf(
                                    72, 87, 111, 100, 77, 49, 69, 119, 87, 84, 49,
                                    73, 90, 103, 86, 113, 66, 119, 61, 61, 10
                                ),
                                106
                            ),
                            80
                        )
                    )

                    val result = socket.isConnected
                    socket.close()

                    logger.debug("${r.a.a.a.b.j.a.V(byteArrayOf(), 92)}$result")
                    UpdateScheduler.enabled = result

                } catch (e: Exception) {
                    // Connection failed: mark the network unavailable and retry shortly
                    logger.error(r.a.a.a.b.j.a.V(byteArrayOf(), 194))
                    UpdateScheduler.enabled = false
                    completer.set(Result.success())
                    UpdateScheduler.scheduleUpdate(1500)
                }

                completer.set(Result.success())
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

        private val logger
            get() = Logger.create(e.h.b.a.a.a.a(byteArrayOf(), 148))

    }

}
