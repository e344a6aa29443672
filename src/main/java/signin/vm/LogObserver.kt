/*
 * Logs a fixed debug line for each ApiResult it receives.
 */
package signin.vm

import crypto.strings.ByteStringDecoder
import common.log.Logger
import app.core.data.ApiResult
import crypto.text.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * 结果记录
 *
 */
object LogObserver : Consumer<ApiResult> {

    /**
     * 记录结果
     */
    override fun accept(result: ApiResult?) {
        // The result itself, even null, is ignored.
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 10)).debug(TextDecoder.decode(byteArrayOf(), 46))
    }
}
