/*
 * Reacts to UiState changes: an ErrorState with a non-null message is logged under the fragment's
 * class name and shown through MessageFormatter. Every other state, and an error without a
 * message, does nothing.
 */
package app.base3

import androidx.lifecycle.Observer
import lib.common.util.log.Logger
import lib.message.MessageFormatter

class StateObserver<T>(private val fragment: ViewModelFragment) : Observer<UiState> {
    override fun onChanged(state: UiState?) {
        when (state) {
            is ErrorState -> {
                state.message?.let {
                    Logger.tag(fragment::class.java.simpleName).error(it)
                    MessageFormatter.showMessage(byteArrayOf(), 181, it, it)
                }
            }
            else -> {}
        }
    }
}
