/*
 * Runs two ObjectAnimators together on one View inside an AnimatorSet and reports the set's events
 * through stateData. animate builds the set, attaches the shared listener, applies duration and a
 * DecelerateInterpolator to the set, and starts it. pause, resume and cancel act on the current
 * set.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import text.decoder.TextDecoder

class AnimatorSetController constructor(owner: LifecycleOwner, callback: (MutableLiveData<AnimationState>) -> Unit) :
        AnimationController(owner, callback) {
    private var animatorSet : AnimatorSet? = null
    /**
     * Each callback posts a state only while animatorSet is non-null, else null. Callbacks run on
     * the thread that started the set, and stateData.value must be set on the main thread, so
     * animate should be called there.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            stateData.value = if(animatorSet != null) AnimationState.Repeated() else null
        }

        override fun onAnimationEnd(animation: Animator) {
            stateData.value = if(animatorSet != null) AnimationState.Ended(animation) else null
        }

        override fun onAnimationCancel(animation: Animator) {
            stateData.value = if(animatorSet != null) AnimationState.Cancelled() else null
        }

        override fun onAnimationStart(animation: Animator) {
            stateData.value = if(animatorSet != null) AnimationState.Started(animation) else null
        }
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun animate(target: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()

        // Each animator targets the property whose name TextDecoder.decode returns, and both
        // receive the same values.
        val firstAnimator: ObjectAnimator = ObjectAnimator.ofFloat(target, TextDecoder.decode(byteArrayOf(), 236), *values)
        val secondAnimator: ObjectAnimator = ObjectAnimator.ofFloat(target, TextDecoder.decode(byteArrayOf(), 86), *values)
        listener?.let { animatorSet?.addListener(it) }

        // The set's duration and interpolator override those of both children.
        animatorSet?.duration = duration
        // Both children repeat forever, so the set never ends on its own and onAnimationEnd
        // arrives only after cancel.
        firstAnimator.repeatCount = ValueAnimator.INFINITE
        firstAnimator.repeatMode = ValueAnimator.RESTART

        secondAnimator.repeatCount = ValueAnimator.INFINITE
        secondAnimator.repeatMode = ValueAnimator.RESTART

        animatorSet?.interpolator = DecelerateInterpolator()
        // with() starts the second animator at the same moment as the first.
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun cancel() {
        // cancel() runs onAnimationCancel and then onAnimationEnd while animatorSet is still set,
        // so Cancelled and then Ended are set before the references are cleared.
        animatorSet?.cancel()
        // With the listener dropped, a later animate attaches none, so states are reported only
        // for sets started before the first cancel.
        listener = null
        animatorSet = null
    }

}
