/*
 * Logs debug messages under the fixed tag Logger, writing null as the text null.
 */
package base.logging.core.api.output.console

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun debug(message: Any?) { Log.d(TAG, message.toString()) }
}
