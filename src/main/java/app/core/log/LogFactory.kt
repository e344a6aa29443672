/*
 * Creates tagged loggers that write to Logcat at debug, info or error level; the error form also
 * logs the given throwable.
 */
package app.core.log

import android.util.Log

object LogFactory {
    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    class Logger(val tag: String) {
        fun debug(message: String) { Log.d(tag, message) }
        fun info(message: String) { Log.i(tag, message) }
        fun error(error: Throwable?, message: String) { Log.e(tag, message, error) }
    }
}
