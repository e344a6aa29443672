/*
 * Plays a Lottie animation over a target view by adding a square LottieAnimationView to a
 * container. The view is positioned from window coordinates converted to container space. The
 * asset folder, animation file and looping flag are mutable properties read on each showLottie
 * call.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import runtime.text.TextDecoder

class LottieOverlay(
    var imageFolder: String = TextDecoder.decode(byteArrayOf(), 90),
    var animationFile: String = TextDecoder.decode(byteArrayOf(), 17),
    var loop: Boolean = true
) {

    /**
     * Returns the added view so the caller can remove it. x and y shift the placement in pixels,
     * and sizeDp sets both sides.
     */
    fun showLottie(container: ViewGroup, targetView: View,x:Int=0,y:Int=0,sizeDp:Float=60f): View {
        // 获取容器和目标在窗口中的坐标
        val containerPos = IntArray(2)
        val targetPos = IntArray(2)
        container.getLocationInWindow(containerPos)
        targetView.getLocationInWindow(targetPos)

        // Lottie 控件
        val lottieView = LottieAnimationView(container.context).apply {
            this.imageAssetsFolder = imageFolder
            setAnimation(animationFile)
            // With loop false the repeat count keeps the view's default.
            if (loop) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        val lottieWidth = toPx(sizeDp).toInt()
        val lottieHeight = toPx(sizeDp).toInt()

        // 设置位置（窗口坐标 - 容器坐标 + 偏移）
        lottieView.apply {
            // The left edge sits at the target's horizontal center, while vertically the view is
            // centered on the target. A target at container x 100 with width 80 gives a left edge
            // of 140. A target at y 50 with height 100 and a 120 px view gives y 40.
            this.x = ((targetPos[0] - containerPos[0]) + targetView.width / 2 + x).toFloat()
            this.y = ((targetPos[1] - containerPos[1]) + (targetView.height - lottieHeight) / 2 + y).toFloat()
        }

        container.addView(lottieView, ViewGroup.LayoutParams(lottieWidth, lottieHeight))
        return lottieView
    }
}
