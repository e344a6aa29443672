/*
 * Function object that, when invoked with a MutableLiveData of AnimationState, attaches an
 * AnimationObserver bound to the activity's lifecycle. It carries the icon, bounds, container and
 * callback that the observer reads.
 */
package app.animation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.animation.ViewAnimator.Bounds
import app.ui.animation.AnimationState

class StartAnimationLambda(
    val activity: AppCompatActivity,
    val callback: ViewAnimator.AnimationCallback?,
    val icon: ImageView,
    val fromBounds: Bounds,
    val toBounds: Bounds,
    val container: ViewGroup,
    delayMs: Long
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        // An argument that is not a MutableLiveData throws ClassCastException here. Each invoke
        // adds another observer.
        t as MutableLiveData<AnimationState>

        t.observe(activity, AnimationObserver<Any?>(this))
    }
}
