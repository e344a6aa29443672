package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.core.AppProxy
import app.core.Dispatcher
import app.core.work.WorkScheduler
import app.executor.AppExecutor
import core.config.Config
import base.app.core.AppComponentHolder
import com.basekit.lib.app.util.log.Logger
import e.n.a.b.codec.XorCodec
import com.devtools.common.log.CommonUtils2
import com.google.common.util.concurrent.ListenableFuture
import com.strings.bytes.codec.decode.ByteStringDecoder
import com.strings.text.format.MessageFormatter
import io.runtime.core.pools.ThreadPools
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.textkit.base.text.codec.decode.TextDecoder

class AliveStWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        val logger = createLogger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (65 xor bytes[0].toInt()).toByte()
        logger.debug("$workName ${String(bytes, Charsets.UTF_8)}")

        return CallbackToFutureAdapter.getFuture(AttachResolver)
    }

    companion object {
        val workName: String = byteArrayOf().let {
            XorCodec.xorDecode(it, 194)
            String(it, Charsets.UTF_8)
        }
        val logTag = TextDecoder.decode(byteArrayOf(), 222) + workName
        val indexKey = decodeText(byteArrayOf(), 95)
        val timeKey = decodeText(byteArrayOf(), 160)

        // 每条消息相对安装时间的延迟，单位为秒
        val delays = longArrayOf(
        )

        val messages = arrayOf(
            decodeText(byteArrayOf(), 189), decodeText(byteArrayOf(), 203), decodeText(byteArrayOf(), 9),
            decodeText(byteArrayOf(), 57), decodeText(byteArrayOf(), 222), decodeText(byteArrayOf(), 107),
            decodeText(byteArrayOf(), 68), decodeText(byteArrayOf(), 151), decodeText(byteArrayOf(), 205),
            decodeText(byteArrayOf(), 218), decodeText(byteArrayOf(), 97), decodeText(byteArrayOf(), 34),
            decodeText(byteArrayOf(), 117), decodeText(byteArrayOf(), 4), decodeText(byteArrayOf(), 57),
            decodeText(byteArrayOf(), 102),
        )

        private fun decodeText(bytes: ByteArray, key: Int): String =
            MessageFormatter.decodeString(bytes, key, bytes, Charsets.UTF_8)

        private fun createLogger() = Logger.tagged(logTag)
    }

    object AttachResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
            GlobalScope.launch { aliveCheckCoroutine(completer) }

            return workName
        }

        private fun aliveCheckCoroutine(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) {
            val config = Config
            val currentIndex = config.prefs().getInt(indexKey, 0)
            config.getLong(timeKey, 0L)

            if (currentIndex == 0) {
                val installTime = try {
                    AppProxy.observeLong().blockingGet()
                } catch (e: Exception) {
                    0L
                }
                val firstDelay = delays[0]
                val offset = abs(System.currentTimeMillis() - installTime) - firstDelay * 1000L
                if (offset < 0L) {
                    completer.set(ListenableWorker.Result.success())

                    createLogger().info(ByteStringDecoder.decode(byteArrayOf(), 172))

                    alarmSelfAfter(abs(offset) / 1000L + 1L)
                    return
                }
            }

            val msg = messages.getOrNull(currentIndex)

            if (msg == null) {
                completer.set(ListenableWorker.Result.success())

                createLogger().info("${ByteStringDecoder.decode(byteArrayOf(), 130)}$currentIndex")
                return
            }

            Dispatcher.instance.trackEvent(msg)

            val now = System.currentTimeMillis()
            config.putLong(timeKey, now)
            createLogger().debug(
                workName + TextDecoder.decode(byteArrayOf(), 202) + currentIndex +
                    TextDecoder.decode(byteArrayOf(), 168) + msg
            )

            completer.set(ListenableWorker.Result.success())

            val param = currentIndex + 1
            val nextIndex = if (param >= messages.size) messages.lastIndex else param

            if (nextIndex == currentIndex) return
            config.putInt(indexKey, nextIndex)

            val nextDelay = delays[nextIndex] - delays[currentIndex]

            if (CommonUtils2.isLoggable(1)) {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 52).toByte()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = 1000L * nextDelay + now
                Logger.log("${String(bytes, Charsets.UTF_8)} ${WorkScheduler.formatDateTime(calendar)}")
            }

            alarmSelfAfter(nextDelay)
        }

        // 查询本任务的状态后，由监听器在 delaySeconds 秒后重新安排
        private fun alarmSelfAfter(delaySeconds: Long) {
            if (WorkScheduler.disabled) return
            val workManager = WorkManager.getInstance(
                AppComponentHolder.baseAppComponent.applicationProvider.get()
            )
            val workInfos = workManager.getWorkInfosForUniqueWork(workName)
            workInfos.addListener(
                WorkScheduler.RescheduleListener(workInfos, delaySeconds, workManager),
                AppExecutor(ThreadPools.io)
            )
        }
    }
}
