/*
 * Logs under the fixed tag Logger, or through Printer under a caller's tag. Printer's log,
 * withMessage and debug all log at debug level.
 */
package base.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun tag(tag: String) = Printer(tag)

    fun log(message: Any?) { Log.d(TAG, message.toString()) }

    fun d(message: Any?) { Log.d(TAG, message.toString()) }

    /**
     * Logs at info level and appends the throwable's stack trace.
     */
    fun i(e: Throwable, message: String) { Log.i(TAG, message, e) }

    class Printer(private val tag: String) {
        fun log(message: Any?) { Log.d(tag, message.toString()) }
        fun withMessage(message: Any?) { Log.d(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun error(message: Any?) { Log.e(tag, message.toString()) }
    }
}
