/*
 * Creates printers bound to a tag that write a message's string form to logcat at debug or error
 * level; a null message prints "null".
 */
package ext.logging.api.core.base.output

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun create(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun error(message: Any?) { Log.e(tag, message.toString()) }
    }
}
