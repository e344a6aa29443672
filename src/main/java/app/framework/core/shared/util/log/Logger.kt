/*
 * Writes any value's toString() to the debug log under the tag "Logger". A null message logs
 * "null".
 */
package app.framework.core.shared.util.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun logd(message: Any?) { Log.d(TAG, message.toString()) }
}
