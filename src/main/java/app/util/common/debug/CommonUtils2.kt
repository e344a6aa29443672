/*
 * Asks whether this tag logs at VERBOSE plus level, so 1 means DEBUG.
 */
package app.util.common.debug

import android.util.Log

object CommonUtils2 {
    private const val TAG = "CommonUtils2"

    fun isLoggable(level: Int) = Log.isLoggable(TAG, Log.VERBOSE + level)
}
