/*
 * Moves a label along a two-part progress bar while a ValueAnimator runs, storing each animated
 * progress value and setting the label's start margin so it sits centred over the current
 * position.
 */
package app.ui.widgets

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class AdCountdown(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    var value = animation.animatedValue as Int
    layout.mProgress.set(value)
    val location = IntArray(2)
    layout.binding.progressFirst.getLocationInWindow(location)
    // 进度 30 以内落在第一段进度条上，超出部分落在第二段进度条上
    val dp = if (value <= 30) {
      (layout.binding.progressFirst.width.toFloat() / layout.binding.progressFirst.max * value).toInt()
    } else {
      layout.binding.progressFirst.width + (layout.binding.progressSecond.width.toFloat() / layout.binding.progressSecond.max * (value - 30)).toInt()
    }
    // Subtracting half the label width centres the label on that point.
    var tagDrawableX = location[0] + dp - layout.binding.label.width / 2
    val layoutParams = layout.binding.label.layoutParams
    if (layoutParams != null && layoutParams is ConstraintLayout.LayoutParams) {
      layoutParams.marginStart = tagDrawableX
      layout.binding.label.layoutParams = layoutParams
    }
  }

}
