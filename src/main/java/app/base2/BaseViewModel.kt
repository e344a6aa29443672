/*
 * Runs the block in viewModelScope, so it is cancelled when the ViewModel is cleared. Any
 * throwable is printed rather than rethrown, and the block's result is dropped.
 */
package app.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    // 辅助函数，方便启动协程
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
