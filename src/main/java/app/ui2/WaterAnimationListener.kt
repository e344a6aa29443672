package app.ui2

import android.animation.ValueAnimator
import app.binding.WaterLevelHolder
import com.mc.cpyr.amazing.module_water.view.WaterFragment

class WaterAnimationListener(private val fragment: WaterFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Int).let {
            (fragment.binding as WaterLevelHolder).progressText.text = "$it" + "%"
        }
    }
}
