package app.cache.sync

import app.codec.strings.OnlineConfig
import app.config.model.AdItem
import app.core.AppProxy
import app.lock.task.DiagnosticsConfig
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core.net.AppServers
import app.core.net.HttpClients
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

class PingTask(@JvmField val target: AdItem) : Runnable {
    @JvmField
    val running = AtomicBoolean()

    @JvmField
    var port = 1

    override fun run() {
        val url = AppServers.baseUrl.ifEmpty { null }
        if (url.isNullOrEmpty()) {
            DiagnosticsConfig.get().pauseLogger.warn(TextDecoder.decode(byteArrayOf(), 207))
            return
        }

        if (running.compareAndSet(false, true)) {
            val task = Observable.create<Int> { emitter ->
                try {
                    ping(this@PingTask, url)
                    emitter.apply {
                        if (!isDisposed) {
                            onNext(200)
                            onComplete()
                        }
                    }
                } catch (e: Exception) {
                    emitter.apply {
                        if (!isDisposed) {
                            onError(e)
                        }
                    }
                }
            }.subscribeOn(Schedulers.io()).doFinally {
                running.compareAndSet(true, false)
            }

            task.subscribeBy(onNext = {})
        }
    }

    companion object {
        @JvmStatic
        fun ping(task: PingTask, host: String) {
            val client = HttpClients.create(true, false)
            val url: HttpUrl = host.toHttpUrl()
                .newBuilder()
                .apply {
                    addQueryParameter(ByteStringDecoder.decode(byteArrayOf(), 166), task.target.dpId)
                    addQueryParameter(ByteStringDecoder.decode(byteArrayOf(), 25), task.port.toString())
                    addQueryParameter(TextDecoder.decode(byteArrayOf(), 191), AppProxy.appId)
                    addQueryParameter(TextDecoder.decode(byteArrayOf(), 24), task.target.taskId)
                }
                .build()
            val response = client.newCall(
                Request.Builder()
                    .apply {
                        method("GET", null)
                        url(url)
                    }
                    .build()
            ).execute()

            if (response.isSuccessful) {
                DiagnosticsConfig.get().pauseLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 93) + task.target.dpId + ":" + task.port + ByteStringDecoder.decode(byteArrayOf(), 48))
            } else {
                DiagnosticsConfig.get().pauseLogger.warn(ByteStringDecoder.decode(byteArrayOf(), 168) + task.target.dpId + ":" + task.port + ByteStringDecoder.decode(byteArrayOf(), 143) + response.code + ")")
            }

            try {
                response.close()
            } catch (ignore: Exception) {
            }
        }
    }
}
