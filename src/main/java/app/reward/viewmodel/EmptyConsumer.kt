/*
 * A single shared instance that ignores any ApiResult it receives.
 */
package app.reward.viewmodel

import app.core.data.ApiResult
import io.reactivex.rxjava3.functions.Consumer

object EmptyConsumer : Consumer<ApiResult> {
    override fun accept(result: ApiResult) {
        // The result is ignored.
    }
}
