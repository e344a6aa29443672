/*
 * Custom ConstraintLayout that inflates its binding layout into itself and exposes content text,
 * background and foreground images, a floating animation and a countdown label. The fragment's
 * click handler reads countDownState and available to decide whether a tap starts the ad flow.
 */
package app.suspense.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.suspense.databinding.SuspenseViewBinding
import app.ui3.FormatUtils
import net.kandroidrz.pfpctseasy.hb.R

class SuspenseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SuspenseViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.wdc,this,true)


    var content: String?
        get() = binding.suspenseContent.text.toString()
        set(value) {
            // Null leaves the current text in place; the getter never returns null.
            if (value == null) return
            binding.suspenseContent.text = value
        }

    private var animator : ObjectAnimator? = null

    fun setAnimEnabled(enabled : Boolean){
        // The animator is built once and reused, so later calls only start or pause it.
        if (animator == null){
            // Moves from -8 to 8 and back to -8 pixels of translationY every 1.5 seconds,
            // repeating forever.
            animator = ObjectAnimator.ofFloat(this,"translationY",-8f,8f,-8f).apply {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = AccelerateDecelerateInterpolator()
                // A random delay of 0 to 1000 ms puts views created together out of step.
                startDelay = (0L..1000L).random()
            }
        }
        if (enabled){
            animator?.start()
        }else{
            animator?.pause()
        }
    }


    fun setBackground(@DrawableRes i: Int) {
        binding.suspenseBackground.setImageResource(i)
    }

    fun setForeground(@DrawableRes i: Int) {
        binding.suspenseForeground.setImageResource(i)
    }

    var countDownState : Boolean = false

    var available : Boolean = true

    fun setCountDownTimer(t: Long) {
        countDownState = true
        // A positive time shows the formatted value; zero or less hides the label and clears
        // countDownState, so taps reach the ad flow again.
        if (t > 0) {
            binding.suspenseCountDownTv.visibility = View.VISIBLE
            binding.suspenseCountDownTv.text = FormatUtils.formatDuration(t)
        } else {
            countDownState = false
            binding.suspenseCountDownTv.visibility = View.GONE
            binding.suspenseCountDownTv.text = ""
        }
    }

}
