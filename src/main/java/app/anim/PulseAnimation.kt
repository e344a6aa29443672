package app.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

// pulses a view (grows and shrinks it) until its animator is cancelled
open class PulseAnimation {
    var duration = 1000L
    var animator: ValueAnimator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)).apply {
            duration = this@PulseAnimation.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
