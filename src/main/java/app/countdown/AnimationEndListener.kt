/*
 * Chains FloatingAnimator steps into an endless loop: when one step's animation set ends, the next
 * step starts.
 */
package app.countdown

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup

class AnimationEndListener(
    private val animatorSet: AnimatorSet,
    private val targetView: View,
    private val container: ViewGroup,
    private val duration: Long
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // Detached first so this finished set stops calling back; the next step builds its own set
        // and listener.
        animatorSet.removeAllListeners()
        FloatingAnimator.moveWithinBounds(targetView, container, duration)
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
