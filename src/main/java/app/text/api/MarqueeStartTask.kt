/*
 * Resets a MarqueeView and shows its first message. With more than one message, it loads the in
 * and out animations, gives them the view's duration when hasDuration is set, and starts flipping.
 * The in-animation then gets a MarqueeAnimationListener, which advances the index after each
 * switch.
 */
package app.text.api

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStartTask<T : Any>(
  val marqueeView: MarqueeView<T>,
  val inAnimRes: Int,
  val outAnimRes: Int
) : Runnable {
  override fun run() {
    marqueeView.apply {
      removeAllViews()
      clearAnimation()
      // A missing or empty message list throws, so messages must be set before this task runs.
      if (messages == null || messages.isEmpty()) {
        throw RuntimeException(e.h.b.a.a.a.a(byteArrayOf(), 138))
      }
      currentIndex = 0
      addView(getOrCreateItemView(messages[0]))
      if (messages.size > 1) {
        AnimationUtils.loadAnimation(context, inAnimRes).apply {
          if (hasDuration) {
            duration = animDuration.toLong()
          }
          inAnimation = this
        }
        AnimationUtils.loadAnimation(context, outAnimRes).apply {
          if (hasDuration) {
            duration = animDuration.toLong()
          }
          outAnimation = this
        }
        startFlipping()
      }
      if (inAnimation != null) {
        inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
      }
    }

  }
}
