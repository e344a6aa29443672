/*
 * Listener that writes an animator's current value into one TextView on every update frame.
 */
package app.util4

import android.animation.ValueAnimator
import android.widget.TextView

@Suppress("PropertyName")
class AnimatedTextUpdater(val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Uses toString, so an Int animator shows "42" and a Float animator shows "42.5".
        textView.text = animation.animatedValue.toString()
    }


}
