/*
 * Gives tagged loggers, or logs under the fixed tag Logger. log and debug both log at debug level.
 */
package base.util.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    /**
     * get, withTag and create are interchangeable, and each builds a new Tagged.
     */
    fun get(tag: String) = Tagged(tag)

    fun withTag(tag: String) = Tagged(tag)

    fun create(tag: String) = Tagged(tag)

    /**
     * Untagged calls all log under Logger at warn, info or debug level.
     */
    fun warn(message: Any?) { Log.w(TAG, message.toString()) }

    fun info(message: Any?) { Log.i(TAG, message.toString()) }

    fun log(message: Any?) { Log.d(TAG, message.toString()) }

    fun debug(message: Any?) { Log.d(TAG, message.toString()) }

    class Tagged(private val tag: String) {
        fun log(message: Any?) { Log.d(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun warn(message: Any?) { Log.w(tag, message.toString()) }
        fun info(message: Any?) { Log.i(tag, message.toString()) }
    }
}
