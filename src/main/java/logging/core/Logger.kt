/*
 * Writes messages at debug level under the tag Logger, either directly or through a Printer. A
 * null message prints as the text null.
 */
package logging.core

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun getInstance() = Printer(TAG)

    @JvmStatic
    fun debug(message: Any?) { Log.d(TAG, message.toString()) }

    class Printer(private val tag: String) {
        fun log(message: Any?) { Log.d(tag, message.toString()) }
    }
}
