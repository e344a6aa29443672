/*
 * Formats each log call as "traceId,methodName" and sends it at debug, info or error level to the
 * shared LogSinkImpl. Subclasses pick their tag by overriding getTag. Only info uses getTag: debug
 * writes under PageTag.TAG and error under FragmentLogger.TAG. TagLogger and some companion
 * helpers skip the sink and write straight to android.util.Log.
 */
package app.log

import android.util.Log
import app.fragment.FragmentLogger
import app.util3.PageTag
import e.h.b.a.a.ByteStringDecoder

open class Logger {

    @JvmField
    var defaultTag: String = ByteStringDecoder.decode(byteArrayOf(), 255)

    open fun debug(traceId: String, methodName: String, e: Throwable? = null) {
        val target = LogSinkImpl.getInstance()

        // Uses PageTag.TAG, not getTag(), so FragmentLogger.debug("a", "b") writes "a,b" under
        // PageTag.TAG.
        target.write(Log.DEBUG, PageTag.TAG, "$traceId,$methodName", null)
    }

    open fun info(traceId: String, methodName: String, e: Throwable? = null) {
        val target = LogSinkImpl.getInstance()

        target.write(Log.INFO, getTag(), "$traceId,$methodName", null)
    }

    open fun error(traceId: String, methodName: String, e: Throwable? = null) {
        val target = LogSinkImpl.getInstance()

        // Errors from every subclass go under FragmentLogger.TAG, so ImageLogger.error also lands
        // under the fragment tag.
        target.write(Log.ERROR, FragmentLogger.TAG, "$traceId,$methodName", null)
    }

    open fun getTag(): String {
        return defaultTag
    }

    /**
     * Writes straight to android.util.Log with a fixed tag, skipping LogSinkImpl and its enabled
     * flag; d, debug and log are all debug level.
     */
    class TagLogger(private val tag: String) {
        fun d(message: String) { Log.d(tag, message) }
        fun debug(message: String) { Log.d(tag, message) }
        fun log(message: String) { Log.d(tag, message) }
        fun info(message: String) { Log.i(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
    }

    companion object {
        /**
         * Plain Logger behind the tag-less companion helpers, so its info calls use defaultTag.
         */
        private val global = Logger()

        @JvmStatic
        fun info(logger: Logger, traceId: String, methodName: String, e: Throwable? = null) = logger.info(traceId, methodName, e)

        @JvmStatic
        fun debug(logger: Logger, traceId: String, methodName: String, e: Throwable? = null) = logger.debug(traceId, methodName, e)

        @JvmStatic
        fun error(logger: Logger, traceId: String, methodName: String, e: Throwable? = null) = logger.error(traceId, methodName, e)

        fun info(traceId: String, methodName: String) = global.info(traceId, methodName)

        fun error(traceId: String, methodName: String) = global.error(traceId, methodName)

        /**
         * Goes straight to android.util.Log under defaultTag, not through the sink.
         */
        fun log(message: String) = Log.d(global.getTag(), message)

        fun d(tag: String, message: String) = Log.d(tag, message)

        /**
         * tag, getLogger and forTag each build a new TagLogger for the given tag.
         */
        fun tag(tag: String) = TagLogger(tag)

        fun getLogger(tag: String) = TagLogger(tag)

        fun forTag(tag: String) = TagLogger(tag)
    }
}
