/*
 * Moves a view around its container in small steps that bounce off the edges. moveWithinBounds
 * waits for a finished layout, stepAndAnimate picks the next offset and direction, and
 * animateToPosition animates there; AnimationEndListener then calls moveWithinBounds again, so the
 * loop continues. Offsets and directions live on this object, so they carry over between steps and
 * are shared by every animated view.
 */
package app.countdown

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.strings.ByteStringDecoder

object FloatingAnimator {

    /**
     * Cumulative target coordinates; each step changes each by five.
     */
    var offsetX = 0
    var offsetY = 0
    // 1: moving right, 0: moving left
    var horizontalDirection = 1
    // 3: moving down, 2: moving up
    var verticalDirection = 3

    fun animateToPosition(view: View, container: ViewGroup, x: Int, y: Int, duration: Long) {
        val animatorSet = AnimatorSet()
        val animY = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(byteArrayOf(), 65), y.toFloat())
        val animX = ObjectAnimator.ofFloat(view, ByteStringDecoder.decode(byteArrayOf(), 102), x.toFloat())

        animX.duration = duration
        animY.duration = duration

        // Both axes run together for the same duration.
        animatorSet.play(animY)?.with(animX)
        animatorSet.start()

        // Added after start; its end callback triggers the next step.
        animatorSet.addListener(AnimationEndListener(animatorSet, view, container, duration))
    }

    fun moveWithinBounds(view: View, container: ViewGroup, duration: Long) {
        // An unlaid or pending container has unreliable sizes, so the step waits for the next
        // layout pass; the listener removes itself so it fires once.
        if (!ViewCompat.isLaidOut(container) || container.isLayoutRequested) {
            val layoutListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    stepAndAnimate(view, container, duration)
                }
            }
            container.addOnLayoutChangeListener(layoutListener)
            return
        }

        stepAndAnimate(view, container, duration)
    }

    // Advances the offsets by one step, bouncing off the container edges, and animates the view there.
    private fun stepAndAnimate(view: View, container: ViewGroup, duration: Long) {
        val moveStep = 5
        var targetX = offsetX
        var targetY = offsetY

        // Example: container width 500, view width 100, moving right. At x 400 the right edge is
        // 500, still within bounds, so the first branch adds 5; at x 405 it reaches 505, so the
        // third branch flips direction to 0 and subtracts 5.
        when {
            view.x > 0f && horizontalDirection == 1 &&
                    view.x + view.width <= container.width -> targetX += moveStep
            view.x <= 0f -> { horizontalDirection = 1; targetX += moveStep }
            view.x + view.width >= container.width -> { horizontalDirection = 0; targetX -= moveStep }
            horizontalDirection == 0 -> targetX -= moveStep
        }

        when {
            view.y > 0f && verticalDirection == 2 &&
                    view.y + view.height <= container.height -> targetY -= moveStep
            view.y <= 0f -> { verticalDirection = 3; targetY += moveStep }
            view.y + view.height >= container.height -> { verticalDirection = 2; targetY -= moveStep }
            verticalDirection == 3 -> targetY += moveStep
        }

        offsetX = targetX
        offsetY = targetY

        animateToPosition(view, container, targetX, targetY, duration)
    }
}
