/*
 * getInstance makes a new Printer on each call. The Printer writes a value's toString at info or
 * error level under the tag it was given.
 */
package framework.logging

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun getInstance(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun info(message: Any?) { Log.i(tag, message.toString()) }
        fun error(message: Any?) { Log.e(tag, message.toString()) }
    }
}
