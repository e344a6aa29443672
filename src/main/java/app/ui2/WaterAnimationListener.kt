package app.ui2

import android.animation.ValueAnimator
import app.binding.WaterLevelHolder
import com.mc.cpyr.amazing.module_water.view.WaterFragment

// shows the water level's percentage as the animation runs
class WaterAnimationListener(private val fragment: WaterFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (fragment.binding as WaterLevelHolder).percentText.text = "${animation.animatedValue}%"
    }
}
