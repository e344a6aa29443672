/*
 * A success consumer for an ApiResult that writes one fixed, decoded debug message and never reads
 * the result.
 */
package app.state

import app.core.data.ApiResult
import io.reactivex.rxjava3.functions.Consumer
import text.alt.AltTextDecoder

object SyncResultLogger : Consumer<ApiResult> {
    override fun accept(response: ApiResult) {
        StepProvider.logger(StepProvider.TAG)
            .debug(AltTextDecoder.decode(byteArrayOf(), 162))
    }
}
