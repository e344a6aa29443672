/*
 * Logs at error or info level under the caller's tag. A null message is logged as the text null.
 */
package base.lib.util.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun error(tag: String, message: Any?) { Log.e(tag, message.toString()) }

    fun info(tag: String, message: Any?) { Log.i(tag, message.toString()) }
}
