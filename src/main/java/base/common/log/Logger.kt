/*
 * Hands out tagged printers that forward to android.util.Log at debug, info or error level.
 */
package base.common.log

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

object Logger {
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    @JvmField
    var flushTask: Runnable? = null

    /**
     * getLogger and get are interchangeable, and each call builds a new Printer.
     */
    fun getLogger(tag: String) = Printer(tag)

    fun get(tag: String) = Printer(tag)

    class Printer(private val tag: String) {
        fun debug(message: String) { Log.d(tag, message) }
        fun info(message: String) { Log.i(tag, message) }
        fun error(message: String) { Log.e(tag, message) }
    }
}
