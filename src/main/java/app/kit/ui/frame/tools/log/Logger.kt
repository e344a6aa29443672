/*
 * Hands out per-tag printers from forTag that write to Logcat at DEBUG, whether called as log or
 * debug.
 */
package app.kit.ui.frame.tools.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun forTag(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        // A null message is written as the text null.
        fun log(message: Any?) { Log.d(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
    }
}
