package app.lock.news.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import com.tz.gg.zz.lock.v.PreLActivity
import org.greenrobot.eventbus.EventBus

class EventBusUnregisterObserver(
        private val activity: PreLActivity,
        private val lifecycle: Lifecycle,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> EventBus.getDefault().register(activity)
            Lifecycle.Event.ON_DESTROY -> {
                EventBus.getDefault().unregister(activity)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {
            }
        }
    }
}
