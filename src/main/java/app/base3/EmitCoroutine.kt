/*
 * Runs block inside a LiveData builder, setting LoadingState, emitting its result and then
 * SuccessState. On other failures it sets ErrorState with the message and calls onError.
 */
package app.base3

import androidx.lifecycle.LiveDataScope
import java.util.concurrent.CancellationException

suspend fun <T> LiveDataScope<T>.EmitCoroutine(viewModel: BaseViewModel, block: suspend LiveDataScope<T>.() -> T, onError: ((Throwable) -> Unit)?) {
    try {
        viewModel.state.value = LoadingState
        emit(block())
        viewModel.state.value = SuccessState
    } catch (e: Exception) {
        // A cancelled block leaves state at LoadingState without calling onError.
        if (e !is CancellationException) {
            viewModel.state.value = ErrorState(e.message)
            onError?.let { it(e) }
        }
    }
}
