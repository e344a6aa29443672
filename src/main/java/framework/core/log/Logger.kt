/*
 * Writes debug-level messages to the Android log under the tag given at construction.
 */
package framework.core.log

import android.util.Log

class Logger(private val tag: String) {
    fun d(message: String) { Log.d(tag, message) }
}
