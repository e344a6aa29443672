/*
 * Exposes stepState, a MediatorLiveData that construction attaches to the step provider's
 * liveSteps when both exist, logging each value received.
 */
package app.vest.suspense

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.log.Logger
import app.base3.BaseViewModel
import app.router.RouteNavigator
import app.state.StepProvider

class WalkViewModel : BaseViewModel() {

    companion object

    val stepState = MediatorLiveData<Boolean>()

    /**
     * The provider is resolved on first use in init. A null route result leaves no provider, and
     * any non-StepProvider result makes the cast throw.
     */
    private val providerLazy = lazy {
        RouteNavigator.resolveRoute("/common/step/provider") as StepProvider?
    }

    private var intervalSeconds = 0

    init {
        MutableLiveData<Int?>()
        MutableLiveData<Int?>()
        MutableLiveData<Int?>()

        // This branch is always taken, because the field is still 0 here, so the interval becomes
        // 60.
        if (intervalSeconds == 0) {
            intervalSeconds = 60
        }
        providerLazy.value?.let { provider ->
            val v = provider.liveSteps
            // Without liveSteps, stepState gets no source.
            if (v != null) {
                Logger.scoped("walk:vm").debug("start listener")
                stepState.addSource(v) { integer ->
                    Logger.scoped("walk:vm").debug("start listener [$integer]")
                    integer.toInt()
                }
            }
        }
    }

}
