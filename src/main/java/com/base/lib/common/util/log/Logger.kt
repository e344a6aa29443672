/*
 * Logs any value's toString at warning level; null logs as "null".
 */
package com.base.lib.common.util.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun w(message: Any?) { Log.w(TAG, message.toString()) }
}
