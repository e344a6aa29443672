/*
 * View model that publishes loading-message and close events for BaseDialogFragment.
 */
package app.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.TaggedFlag

abstract class BaseViewModel : EventViewModel() {

    val messageEvent: MutableLiveData<TaggedFlag> = MutableLiveData()

    val closeEvent: MutableLiveData<Boolean> = MutableLiveData()

    val scope by lazy { viewModelScope }

    fun showLoading(message: String) {
        // Uses setValue, so it must be called on the main thread; the same holds for hideLoading.
        messageEvent.value = TaggedFlag(true, message)
    }

    fun hideLoading() {
        // The empty tag carries no text; only the false flag matters.
        messageEvent.value = TaggedFlag(false, "")
    }

}
