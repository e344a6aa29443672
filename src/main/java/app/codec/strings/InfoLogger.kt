/*
 * Handles success of the config save. It ignores the ApiResult and writes one decoded debug line.
 */
package app.codec.strings

import app.codec.strings.ByteStringDecoder
import app.core.data.ApiResult

internal object InfoLogger : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) {
        OnlineConfig.getTracker().debug(ByteStringDecoder.decode(byteArrayOf(), 233))
    }

}
