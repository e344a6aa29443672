package app.reward.viewmodel

import framework.network.api.ApiResult
import io.reactivex.rxjava3.functions.Consumer

object EmptyConsumer : Consumer<ApiResult<*>> {
    override fun accept(result: ApiResult<*>) {
        // The result is ignored.
    }
}
