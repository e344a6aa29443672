/*
 * Logs the message of a Throwable after a fixed prefix, under the AwardViewModel tag, and changes
 * no view model state. A null message is added as the text "null".
 */
package app.reward.viewmodel

import app.reward.viewmodel.AwardViewModel.Companion.getLogger
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(private val viewModel: AwardViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        getLogger(viewModel).error(
            e.h.b.a.a.a.a(
                byteArrayOf(),
                191
            ) + error.message
        )
    }
}
