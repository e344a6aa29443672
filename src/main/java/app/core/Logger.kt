/*
 * Writes messages to Logcat under the tag AppProxy; log and debug use debug level, info uses info
 * level.
 */
package app.core

import android.util.Log

object Logger {
    private const val TAG = "AppProxy"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }
}
