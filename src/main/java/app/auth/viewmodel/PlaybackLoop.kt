package app.auth.viewmodel

import app.clean.model.Consumer2
import kotlinx.coroutines.CoroutineScope

/** Runs the scene's rules one after another, marking each running (2) then done (3), then dismisses */
class PlaybackLoop(
    private val viewModel: AuthViewModel,
    private val dismiss: Consumer2<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rules = viewModel.repository.getDetails()?.rules.orEmpty()
        viewModel.results.value = rules
        for ((index, rule) in rules.withIndex()) {
            rule.priority = 2
            viewModel.resultCode.value = index
            rule.check()
            rule.priority = 3
            viewModel.resultCode.value = index
        }
        dismiss.accept(true)
    }
}
