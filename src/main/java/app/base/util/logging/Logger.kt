/*
 * Wraps android.util.Log so callers get a Printer that writes debug lines under its own tag.
 */
package app.base.util.logging

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun getLogger(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
    }
}
