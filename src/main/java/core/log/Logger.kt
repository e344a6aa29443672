/*
 * Wrappers over android.util.Log. withTag and tag both return a Tagged bound to the given string,
 * global returns one bound to "Logger", and info logs under that same tag. Messages pass through
 * toString, so null prints as "null".
 */
package core.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun withTag(tag: String) = Tagged(tag)

    fun global() = Tagged(TAG)

    fun tag(tag: String) = Tagged(tag)

    fun info(message: Any?) { Log.i(TAG, message.toString()) }

    class Tagged(private val tag: String) {
        fun log(message: Any?) { Log.d(tag, message.toString()) }
        fun error(message: Any?) { Log.e(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun info(message: Any?) { Log.i(tag, message.toString()) }
    }
}
