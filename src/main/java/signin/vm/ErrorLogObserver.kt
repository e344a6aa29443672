/*
 * Logs one fixed error message under a fixed tag whenever an Rx stream fails.
 */
package signin.vm

import crypto.strings.ByteStringDecoder
import common.log.Logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误日志回调
 *
 */
object ErrorLogObserver : Consumer<Throwable> {

    /**
     * 记录错误
     */
    override fun accept(throwable: Throwable?) {
        // The throwable itself is not included.
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 10)).error(ByteStringDecoder.decode(byteArrayOf(), 185))
    }
}
