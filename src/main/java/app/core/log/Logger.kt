/*
 * Hands out printers that write a value's text to Logcat at debug level under a tag; append and
 * debug behave alike.
 */
package app.core.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun create(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun append(message: Any?) { Log.d(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
    }
}
