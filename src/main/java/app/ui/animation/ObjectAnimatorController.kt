/*
 * Animates one float property of a View with a single ObjectAnimator and an
 * AccelerateDecelerateInterpolator, and reports its events through stateData. animate creates the
 * animator, attaches the listener and starts it. pause, resume and cancel act on the current
 * animator. Each callback posts null instead of a state once animator has been cleared.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import text.decoder.TextDecoder

class ObjectAnimatorController constructor(owner: LifecycleOwner, callback: (MutableLiveData<AnimationState>) -> Unit) :
        AnimationController(owner, callback) {
    private var animator : ObjectAnimator? = null
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        // With the default repeat count of 0, this callback is not reached.
        override fun onAnimationRepeat(animation: Animator) {
            stateData.value = if(animator != null) AnimationState.Repeated() else null
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener is detached from the finished animator before Ended is posted, so it
            // stays attached only to the next animator that animate creates.
            animator?.removeListener(this)
            stateData.value = if(animator != null) AnimationState.Ended(animation) else null
        }

        override fun onAnimationCancel(animation: Animator) {
            stateData.value = if(animator != null) AnimationState.Cancelled() else null
        }

        override fun onAnimationStart(animation: Animator) {
            stateData.value = if(animator != null) AnimationState.Started(animation) else null
        }
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun animate(target: View, duration: Long, vararg values: Float) {
        // The property name comes from TextDecoder.decode. The values are keyframes: 0f, 1f runs
        // from 0 to 1 over duration ms.
        animator = ObjectAnimator.ofFloat(target, TextDecoder.decode(byteArrayOf(), 192), *values)
        listener?.let { animator?.addListener(it) }
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun cancel() {
        // cancel() fires onAnimationCancel and onAnimationEnd while animator is still set, so
        // Cancelled and then Ended are posted. Clearing listener afterwards means a later animate
        // reports no states.
        animator?.cancel()
        listener = null
        animator = null
    }

}
