/*
 * Serves as an RxJava error consumer that writes two entries to the foreground logger from
 * DiagnosticsConfig: first a warning, then an error that carries the throwable. FeedViewModel uses
 * it as the error handler of its scroll-restore stream.
 */
package app.di2

import app.lock.task.DiagnosticsConfig
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val config = DiagnosticsConfig.instance
        
        val warnLogger = config.getForegroundLogger()
        // each byte is XOR-ed with its predecessor, the first one with a fixed key
        val warnBytes = byteArrayOf()
        // The loop runs from the end down to index 1, so each byte is combined with its
        // predecessor while that predecessor still holds its stored value.
        for (k in warnBytes.size - 1 downTo 1) {
            warnBytes[k] = (warnBytes[k].toInt() xor warnBytes[k - 1].toInt()).toByte()
        }
        if (warnBytes.isNotEmpty()) warnBytes[0] = (warnBytes[0].toInt() xor 139).toByte()
        warnLogger.warn(String(warnBytes, Charsets.UTF_8))
        
        val errorLogger = config.getForegroundLogger()
        val errorBytes = byteArrayOf()
        for (k in errorBytes.size - 1 downTo 1) {
            errorBytes[k] = (errorBytes[k].toInt() xor errorBytes[k - 1].toInt()).toByte()
        }
        if (errorBytes.isNotEmpty()) errorBytes[0] = (errorBytes[0].toInt() xor 10).toByte()
        errorLogger.error(throwable, String(errorBytes, Charsets.UTF_8))
    }
}
