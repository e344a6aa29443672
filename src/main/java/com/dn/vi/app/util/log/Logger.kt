/*
 * Logs a message with the throwable's stack trace at error level under a fixed tag.
 */
package com.dn.vi.app.util.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun error(e: Throwable, message: String) { Log.e(TAG, message, e) }
}
