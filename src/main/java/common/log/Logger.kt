/*
 * Thin wrappers over android.util.Log. The object's own methods log under its mutable tag. tag,
 * scoped and taskFor each return a Printer bound to the string passed in, and that Printer writes
 * at debug, info, warning or error level.
 */
package common.log

import android.util.Log

object Logger {
    /**
     * Changing this affects later calls to start, json, warn and error, but not Printers that
     * already exist.
     */
    var tag: String = "Logger"
    /**
     * Only held here. Nothing in this object reads it or runs it.
     */
    var task: LogTask? = null

    fun start(message: String) { Log.i(tag, message) }

    fun tag(tag: String) = Printer(tag)

    fun scoped(scope: String) = Printer(scope)

    fun taskFor(name: String) = Printer(name)

    fun json(json: String) { Log.d(tag, json) }

    fun warn(message: String) { Log.w(tag, message) }

    fun error(e: Throwable?, message: String) { Log.e(tag, message, e) }

    class Printer(private val tag: String) {
        fun d(message: String) { Log.d(tag, message) }
        /**
         * d, debug and log all write at debug level, while write uses info level.
         */
        fun debug(message: String) { Log.d(tag, message) }
        fun log(message: String) { Log.d(tag, message) }
        fun write(message: String) { Log.i(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
        fun error(message: String) { Log.e(tag, message) }
        fun error(e: Throwable?, message: String) { Log.e(tag, message, e) }
    }
}
