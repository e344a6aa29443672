/*
 * Hands out per-tag printers from get that write to Logcat at DEBUG, INFO or WARN; a null message
 * prints as null.
 */
package app.log.kit.core.tag.api

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun get(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun info(message: Any?) { Log.i(tag, message.toString()) }
        fun warn(message: Any?) { Log.w(tag, message.toString()) }
    }
}
