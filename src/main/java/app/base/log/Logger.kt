/*
 * Android log wrapper. log and logInfo write under the fixed Logger tag at debug and info level.
 * withTag, tagged, scoped and forTag each return a Printer for the given tag, which offers info,
 * debug, error and warn, with d as a second debug call.
 */
package app.base.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun withTag(tag: String) = Printer(tag)

    fun tagged(tag: String) = Printer(tag)

    fun scoped(tag: String) = Printer(tag)

    fun forTag(tag: String) = Printer(tag)

    fun log(message: Any?) { Log.d(TAG, message.toString()) }

    fun logInfo(message: Any?) { Log.i(TAG, message.toString()) }

    class Printer(private val tag: String) {
        fun info(message: Any?) { Log.i(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun error(message: Any?) { Log.e(tag, message.toString()) }
        fun warn(message: Any?) { Log.w(tag, message.toString()) }
        fun d(message: Any?) { Log.d(tag, message.toString()) }
    }
}
