/*
 * Consumer for ApiResult values that logs one fixed info message under the shared tag for each
 * value, ignoring its contents, null included.
 */
package app.history2

import bytecodec.ByteStringDecoder
import common.logging.Logger
import app.core.data.ApiResult
import io.reactivex.rxjava3.functions.Consumer
import textcodec.TextDecoder

val ResultLogger = object  : Consumer< ApiResult?> {
    override fun accept(t:  ApiResult?) {
        Logger.tag(TextDecoder.decode(byteArrayOf(), 244)).info(ByteStringDecoder.decode(byteArrayOf(), 82))
    }


}
