/*
 * Writes messages to the Android log. logError writes errors under the fixed Logger tag, while
 * withTag returns a TaggedLogger that writes info, debug and error lines under its own tag.
 */
package app.base.core.common.support.logging

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun withTag(tag: String) = TaggedLogger(tag)

    fun logError(e: Throwable, message: String) { Log.e(TAG, message, e) }

    class TaggedLogger(private val tag: String) {
        fun info(message: Any?) { Log.i(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
        fun e(message: Any?) { Log.e(tag, message.toString()) }
    }
}
