/*
 * scoped returns a Printer bound to one tag, and debug and error log under that tag, writing a
 * null message as the text null.
 */
package vest.logger.core.api.impl.scoped

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun scoped(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun error(message: Any?) { Log.e(tag, message.toString()) }
    }
}
