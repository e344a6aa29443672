package app.codec.strings

import app.codec.strings.ByteStringDecoder
import app.store.ApiResult

internal object InfoLogger : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        OnlineConfig.tracker.debug(ByteStringDecoder.decode(byteArrayOf(), 233))
    }

}
