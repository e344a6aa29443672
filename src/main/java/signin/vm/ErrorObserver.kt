/*
 * Handles a failed record load by logging it, then still refreshes the view model's timer text.
 */
package signin.vm

import crypto.strings.ByteStringDecoder
import common.log.Logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * 记录加载错误观察者
 *
 */
class ErrorObserver(private val viewModel: SignInViewModel) : Consumer<Throwable> {

    /**
     * 记录错误并刷新计时
     */
    override fun accept(throwable: Throwable?) {
        Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 10)).error(ByteStringDecoder.decode(byteArrayOf(), 207) + throwable?.message)
        // Runs with the previous state2, which stays unchanged.
        viewModel.refreshTimer()
    }
}
