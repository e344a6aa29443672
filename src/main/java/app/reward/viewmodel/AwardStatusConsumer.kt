/*
 * Receives the loaded ScratchConfig, which arrives on the main thread because AwardViewModel
 * observes there, and copies it into the view model. The config becomes awardStatus, its limit
 * becomes points, its enabled flag sets loadingState, and pointsText shows a fixed prefix followed
 * by the points.
 */
package app.reward.viewmodel

import app.reward.viewmodel.AwardViewModel.Companion.requireStatus
import app.scratch.config.ScratchConfig
import io.reactivex.rxjava3.functions.Consumer

class AwardStatusConsumer(private val viewModel: AwardViewModel) : Consumer<ScratchConfig> {
    override fun accept(config: ScratchConfig) {
        if (config != null) {
            viewModel.awardStatus = config
            viewModel.points = config.limit
            viewModel.loadingState.value = config.enabled
            viewModel.pointsText.value = e.h.b.a.a.a.a(byteArrayOf(), 209) + viewModel.points.toString() + ""
        } else {
            // Fall back to the default configuration
            viewModel.awardStatus = ScratchConfig()
            viewModel.points = requireStatus(viewModel).limit
            viewModel.loadingState.value = requireStatus(viewModel).enabled
            viewModel.pointsText.value = r.a.a.a.b.j.a.V(byteArrayOf(), 156) + viewModel.points.toString() + ""
        }
    }
}
