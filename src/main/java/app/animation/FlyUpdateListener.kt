/*
 * Per-frame update for a fly icon: it reports the animated fraction to the callback and places the
 * icon on a straight line between the start and end positions.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.ImageView
import app.animation.ViewAnimator.AnimationCallback
import app.animation.ViewAnimator.Bounds

class FlyUpdateListener(
    val callback: AnimationCallback?,
    val icon: ImageView,
    val fromBounds: Bounds,
    val toBounds: Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        callback?.onProgress(progress)
        // Linear interpolation: moving from x 100 to x 300, progress 0.25 gives 150. The icon's
        // size is not changed here.
        icon.x = (toBounds.x - fromBounds.x) * progress + fromBounds.x
        icon.y = (toBounds.y - fromBounds.y) * progress + fromBounds.y
    }
}
