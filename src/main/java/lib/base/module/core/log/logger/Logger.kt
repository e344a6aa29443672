/*
 * tag() gives a new Printer bound to that tag. The Printer writes a value's toString at debug
 * level through d, or at error level through error.
 */
package lib.base.module.core.log.logger

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun tag(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun d(message: Any?) { Log.d(tag, message.toString()) }
        fun error(message: Any?) { Log.e(tag, message.toString()) }
    }
}
