/*
 * Writes any value's toString at error level under a fixed tag.
 */
package lib.base.app.kit.log.util

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun error(message: Any?) { Log.e(TAG, message.toString()) }
}
