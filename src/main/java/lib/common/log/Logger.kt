/*
 * create() gives a new Printer that writes a value's toString at debug level under that tag.
 */
package lib.common.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun create(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun log(message: Any?) { Log.d(tag, message.toString()) }
    }
}
