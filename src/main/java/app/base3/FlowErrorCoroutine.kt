/*
 * Sets the view model's state to SuccessState whatever e is, emitting nothing.
 */
package app.base3

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.FlowErrorCoroutine(viewModel: BaseViewModel, e: Throwable?) {
    viewModel.state.value = SuccessState
}
