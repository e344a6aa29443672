package app.ui.widgets

import android.animation.ValueAnimator
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

// moves the cash progress bar along with its animation
class ProgressUpdateListener(private val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layout.mProgress.set(animation.animatedValue as Int)
    }
}
