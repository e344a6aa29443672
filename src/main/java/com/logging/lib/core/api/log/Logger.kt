package com.logging.lib.core.api.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun tag(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun error(message: Any?) { Log.e(tag, message.toString()) }
        fun log(message: Any?) { Log.i(tag, message.toString()) }
    }
}
