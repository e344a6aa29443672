package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Runs the block in the view model's scope; failures are only printed.
fun <T> ViewModel.launchInScope(block: suspend () -> T) =
    viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

object ScopeUtil {
    fun launchInScope(viewModel: ViewModel, launchBlock: suspend () -> Unit) = viewModel.launchInScope(launchBlock)

    fun launch(viewModel: ViewModel, block: suspend () -> Unit) = viewModel.launchInScope(block)
}
