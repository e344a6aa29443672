/*
 * Animator listener for one fly icon. It forwards the start to startCallback, and on end it
 * removes the icon from its container and passes the stored ValueAnimator to endCallback. Cancel
 * and repeat are ignored.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import app.animation.ViewAnimator.AnimationCallback

class FlyAnimatorListener(
    val container: ViewGroup,
    val icon: ImageView,
    val endCallback: AnimationCallback?,
    val animator: ValueAnimator,
    val startCallback: AnimationCallback?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        startCallback?.onStart(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        container.removeView(icon)
        // Passes the animator given at construction rather than the listener parameter; in
        // FlyAnimator both are the same object.
        endCallback?.onEnd(this.animator)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
