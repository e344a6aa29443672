/*
 * Holds the finish and loading-dialog events that BaseBindingFragment observes.
 */
package app.base.mvvm

import androidx.lifecycle.MutableLiveData
import app.model.TaggedFlag
import framework.mvvm.CoreViewModel

abstract class EventViewModel : CoreViewModel() {

    val finishEvent: MutableLiveData<Boolean> = MutableLiveData()

    val dialogEvent: MutableLiveData<TaggedFlag> = MutableLiveData()
}
