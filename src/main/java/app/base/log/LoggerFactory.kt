/*
 * create returns a Logger bound to one tag, which writes debug lines and errors with an optional
 * throwable.
 */
package app.base.log

import android.util.Log

object LoggerFactory {
    fun create(tag: String) = Logger(tag)

    class Logger(private val tag: String) {
        fun d(message: String) { Log.d(tag, message) }
        fun error(e: Throwable?, message: String) { Log.e(tag, message, e) }
    }
}
