/*
 * Logs at debug level under a fixed tag through log, or at debug or info level under a
 * caller-chosen tag through the Printer that tagged returns.
 */
package com.basekit.lib.app.util.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun tagged(tag: String) = Printer(tag)

    fun log(message: Any?) { Log.d(TAG, message.toString()) }

    class Printer(private val tag: String) {
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun info(message: Any?) { Log.i(tag, message.toString()) }
    }
}
