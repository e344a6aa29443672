/*
 * Writes any value's toString at debug level under a fixed tag.
 */
package lib.app.core.kit.util.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun log(message: Any?) { Log.d(TAG, message.toString()) }
}
