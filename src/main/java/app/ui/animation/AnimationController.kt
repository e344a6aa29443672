/*
 * Base for controllers that run an animation tied to a LifecycleOwner and publish its events as
 * AnimationState values through stateData. The constructor stores the owner and registers an
 * observer that maps the owner's pause, resume and destroy to the abstract pause, resume and
 * cancel. It then hands stateData to the callback so the caller can observe it.
 */
package app.ui.animation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import util.common.CommonUtils2
import util.lifecycle.ObscureDefaultLifecycleObserver

abstract class AnimationController constructor(owner: LifecycleOwner, callback: (MutableLiveData<AnimationState>) -> Unit) {
    /**
     * Created lazily on first access. The callback call at the end of init is normally that first
     * access.
     */
    val stateData : MutableLiveData<AnimationState> by lazy { MutableLiveData<AnimationState>() }
    var owner: LifecycleOwner? = null

    init {
        this.owner = owner
        val lifecycle = this.owner?.lifecycle

        val observer = object : ObscureDefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Cancelling on destroy stops the animation together with its owner.
                cancel()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }
        }
        if (lifecycle != null) {
            CommonUtils2.addObscureObserver(lifecycle, observer)
        }

        // This runs while the base constructor is still executing, before subclass properties are
        // initialized, so the callback should only keep or observe stateData.
        callback.invoke(stateData)
    }

    abstract fun animate(target: View, duration: Long, vararg values: Float )

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()

}
