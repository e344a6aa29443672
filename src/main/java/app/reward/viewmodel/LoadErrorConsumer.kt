/*
 * Handles a failed configuration load. It installs a default ScratchConfig, copies its limit and
 * enabled flag into points and loadingState, updates pointsText and logs the error message.
 */
package app.reward.viewmodel

import app.reward.viewmodel.AwardViewModel.Companion.getLogger
import app.reward.viewmodel.AwardViewModel.Companion.requireStatus
import app.scratch.config.ScratchConfig
import io.reactivex.rxjava3.functions.Consumer

class LoadErrorConsumer(private val viewModel: AwardViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Fall back to the default configuration and log the failure
        viewModel.awardStatus = ScratchConfig()
        viewModel.points = requireStatus(viewModel).limit
        viewModel.loadingState.value = requireStatus(viewModel).enabled
        viewModel.pointsText.value = e.h.b.a.a.a.a(byteArrayOf(), 176) + viewModel.points.toString() + ""
        getLogger(viewModel).error(r.a.a.a.b.j.a.V(byteArrayOf(), 234) + error.message)
    }
}
