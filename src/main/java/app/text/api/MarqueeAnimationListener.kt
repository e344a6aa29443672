/*
 * Steps a MarqueeView to its next message when an in-animation ends, wrapping to index 0, and uses
 * the shared running flag to cancel an animation that starts before the previous switch has
 * finished.
 */
package app.text.api

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener<T : Any>(val marqueeView: MarqueeView<T>) : Animation.AnimationListener {

  override fun onAnimationEnd(animation: Animation) {
    marqueeView.apply {
      currentIndex++
      // 切换到下一条，越界时回到第一条
      if (currentIndex >= messages.size) {
        currentIndex = 0
      }
      val itemView = getOrCreateItemView(messages[currentIndex])
      // 视图尚未添加时才 addView
      if (itemView.parent == null) {
        addView(itemView)
      }
      running = false
    }
  }

  override fun onAnimationRepeat(animation: Animation) {

  }

  override fun onAnimationStart(animation: Animation) {
    marqueeView.apply {
      if (running) {
        // 上一次切换尚未结束时取消本次动画
        animation.cancel()
      }
      running = true
    }
  }

}
