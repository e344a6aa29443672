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

        target.write(Log.DEBUG, PageTag.TAG, "$traceId,$methodName", null)
    }

    open fun info(traceId: String, methodName: String, e: Throwable? = null) {
        val target = LogSinkImpl.getInstance()

        target.write(Log.INFO, getTag(), "$traceId,$methodName", null)
    }

    open fun error(traceId: String, methodName: String, e: Throwable? = null) {
        val target = LogSinkImpl.getInstance()

        target.write(Log.ERROR, FragmentLogger.TAG, "$traceId,$methodName", null)
    }

    open fun getTag(): String {
        return defaultTag
    }
}
