/*
 * Forwards log entries to the LogSink held in BaseHolder's value. Entries are dropped when enabled
 * is false or no sink is held. The lazily created single instance is where every Logger level
 * method writes.
 */
package app.log

import app.model2.BaseHolder
import e.h.b.a.a.ByteStringDecoder

internal class LogSinkImpl : BaseHolder<LogSink>(), LogSink {

    companion object {

        /**
         * @return 单例
         */
        fun getInstance(): LogSinkImpl {
            return instanceLazy.value
        }

        private val instanceLazy = lazy {
            LogSinkImpl()
        }

        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 78)
    }

    var enabled: Boolean = true

    override fun write(logLevel: Int, tag: String, msg: String, e: Throwable?) {
        if (!enabled) {
            return
        }
        val sink: LogSink? = value
        // The ?. call skips the write when no sink is held.
        sink?.write(logLevel, tag, msg, e)
    }
}
