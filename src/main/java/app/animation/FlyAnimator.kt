/*
 * Launches a staggered series of fly animations. For each requested count it places a new
 * ImageView over the source view inside the container and moves it to the target view over 800 ms.
 * Positions are measured in window coordinates and converted to offsets within the container.
 * FlyUpdateListener drives the per-frame movement and progress callback, while FlyAnimatorListener
 * reports the start and removes the icon at the end. Sizes and locations are read when the call
 * runs, so views not yet laid out yield zero-sized bounds.
 */
package app.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.ViewAnimator.AnimationCallback
import app.animation.ViewAnimator.Bounds
import textcodec.alt.AltTextDecoder
import net.kandroidrz.pfpctseasy.hb.R
import runtime.text.TextDecoder

object FlyAnimator {
  init {
    TextDecoder.decode(byteArrayOf(), 200)
  }

  fun startFlyAnimations(
    container: ViewGroup?,
    fromView: View?,
    toView: View?,
    totalCount: Int,
    callback: AnimationCallback?
  ) {
    // A zero or negative count logs a warning and starts nothing.
    if (totalCount <= 0) {
      Log.w(AltTextDecoder.decode(byteArrayOf(), 6), AltTextDecoder.decode(byteArrayOf(), 82) + totalCount)
      return
    }
    var i = 0
    while (i < totalCount) {
      // Each icon starts 200 ms after the previous one: with totalCount 3 the delays are 0, 200
      // and 400 ms.
      val startDelay = i * 200L
      // Null views are checked inside the loop, so a missing view logs one warning per iteration
      // rather than once.
      if (container == null || fromView == null || toView == null) {
        Log.w(
          AltTextDecoder.decode(byteArrayOf(), 250), TextDecoder.decode(byteArrayOf(), 151) + container +
              TextDecoder.decode(byteArrayOf(), 154) + fromView +
              TextDecoder.decode(byteArrayOf(), 25) + toView
        )
      } else {
        startFlyAnimation(
          container,
          fromView,
          toView,
          startDelay,
          callback
        )
      }
      i++
    }
  }

  private fun startFlyAnimation(
    container: ViewGroup,
    fromView: View,
    toView: View,
    delayMillis: Long,
    callback: AnimationCallback?
  ) {
    if (delayMillis < 0) {
      Log.w(
        AltTextDecoder.decode(byteArrayOf(), 6), TextDecoder.decode(byteArrayOf(), 94) +
            delayMillis
      )
      return
    }
    val containerPos = IntArray(2)
    val startPos = IntArray(2)
    val endPos = IntArray(2)
    container.getLocationInWindow(containerPos)
    fromView.getLocationInWindow(startPos)
    toView.getLocationInWindow(endPos)
    // Subtracting the container's window position gives coordinates in the container's frame: a
    // view at window x 300 in a container at window x 100 gets x 200.
    val fromBounds = Bounds(
      startPos[0] - containerPos[0],
      startPos[1] - containerPos[1],
      fromView.width,
      fromView.height
    )
    val toBounds = Bounds(
      endPos[0] - containerPos[0],
      endPos[1] - containerPos[1],
      toView.width,
      toView.height
    )
    // The icon starts at the source's top-left corner and, through the layout params below, takes
    // the source view's size. Only its position animates.
    val animationIcon = ImageView(container.context).apply {
      setImageResource(R.drawable.bea)
      x = fromBounds.x.toFloat()
      y = fromBounds.y.toFloat()
    }
    container.addView(animationIcon, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))
    // The animator runs from 0 to 1 once with ease-in and ease-out, and the update listener maps
    // this fraction to a position.
    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 800
      repeatCount = 0
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener(
        FlyUpdateListener(
          callback,
          animationIcon,
          fromBounds,
          toBounds
        )
      )
      // The same callback receives both the start and the end notifications.
      addListener(
        FlyAnimatorListener(
          container,
          animationIcon,
          callback,
          this,
          callback
        )
      )
    }
    animator.startDelay = delayMillis
    animator.start()
  }
}
