/*
 * Animates a bare float value rather than a View property, and publishes each frame as a Progress
 * state whose label ProgressManager formats. animate and animateWithDelay cancel any current
 * animator, build a new ValueAnimator, call attachListeners on it and start it. pause, resume and
 * cancel act on the current animator.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.game.award.presenter.ProgressManager

class ValueAnimatorController constructor(
    owner: LifecycleOwner,
    callback: (MutableLiveData<AnimationState>) -> Unit
) :
        AnimationController(owner, callback) {
    private var animator : ValueAnimator? = null

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun animate(target: View, duration: Long, vararg values: Float) {
        // Cancelling the old animator runs its end callback, which posts Ended for the old
        // animator before the new one starts.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }

    /**
     * Adds listeners to the current animator only. Each call adds another pair, so it should be
     * called once per new animator.
     */
    fun attachListeners() {
        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            // For values 0f, 100f the animated value climbs from 0 to 100, and each frame's value
            // goes through formatValue to become the Progress label. Once animator has been
            // cleared, null is posted instead.
            stateData.value = if (animator != null) AnimationState.Progress(ProgressManager.getInstance().formatValue(value)) else null
        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Posts Ended without checking animator, so it also fires after a cancel.
            override fun onAnimationEnd(animation: Animator) {
                stateData.value = AnimationState.Ended(animation)
            }

            // This callback is empty, so a cancel is reported as Ended, not Cancelled.
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                stateData.value = AnimationState.Started(animation)
            }
        })
    }

    override fun cancel() {
        // No listener field is cleared here, so animate and animateWithDelay still report states
        // after a cancel.
        animator?.cancel()
        animator = null
    }

    fun animateWithDelay(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator = interpolator
        // startDelay postpones the start by delay ms. The interpolator argument replaces
        // ValueAnimator's default AccelerateDecelerateInterpolator.
        animator?.startDelay = delay
        attachListeners()
        animator?.start()
    }

}
