/*
 * Sets the view model's state to LoadingState without emitting anything.
 */
package app.base3

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.FlowCompletionCoroutine(viewModel: BaseViewModel) {
    viewModel.state.value = LoadingState
}
