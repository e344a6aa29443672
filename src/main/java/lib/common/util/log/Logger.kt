/*
 * tag() gives a new Printer that writes a value's toString at error level under that tag.
 */
package lib.common.util.log

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    fun tag(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun error(message: Any?) { Log.e(tag, message.toString()) }
    }
}
