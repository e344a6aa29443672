/*
 * Prints to Logcat two ways: getLogger and tag both give a per-tag Printer, while log and error
 * write directly under the fixed tag Logger. The Printer methods debug and append both write at
 * DEBUG.
 */
package app.logging

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun getLogger(tag: String) = Printer(tag)

    fun tag(tag: String) = Printer(tag)

    fun log(message: Any?) { Log.d(TAG, message.toString()) }

    fun error(e: Throwable, message: String) { Log.e(TAG, message, e) }

    class Printer(private val tag: String) {
        fun info(message: Any?) { Log.i(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun append(message: Any?) { Log.d(tag, message.toString()) }
    }
}
