/*
 * Places a looping or one-shot Lottie animation over an anchor view inside a root container.
 * addOverlay builds and starts the animation from the configured folder and file, sizes and
 * positions it relative to the anchor, then adds it to the root. detachFromParent removes a view
 * from its parent.
 */
package app.overlay

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.util.DensityUtil
import app.helper.bytes.codec.core.ByteStringDecoder
import runtime.text.codec.internal.bytes.strings.TextDecoder

class LottieOverlay(
    var imageFolder: String = TextDecoder.decode(byteArrayOf(), 46),
    var animationFile: String = ByteStringDecoder.decode(byteArrayOf(), 203),
    var repeat: Boolean = true
) {

    /**
     * Does nothing when the view is null, has no parent, or its parent is not a ViewGroup.
     */
    fun detachFromParent(view: View?) {
        view?.parent?.let {
            if (it is ViewGroup) {
                it.removeView(view)
            }
        }
    }

    fun addOverlay(
        rootView: ViewGroup,
        anchor: View,
        xProportion: Int,
        yProportion: Int,
        desiredRadius: Float

    ): View {
        val (rootLoc, anchorLoc) = Pair(IntArray(2), IntArray(2))
        val ctx = rootView.context

        // Both positions are window coordinates, so their difference is the anchor's offset inside
        // the root. For example, anchor 300, root 100, anchor width 80 and xProportion 10 give x =
        // 200 + 40 + 10 = 250.
        rootView.getLocationInWindow(rootLoc)
        anchor.getLocationInWindow(anchorLoc)

        val animation = LottieAnimationView(ctx).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationFile)
            // Only true forces endless looping; false leaves the view's default repeat count.
            repeat.let {
                if (it) {
                    repeatCount = LottieDrawable.INFINITE
                }
            }
            playAnimation()
        }

        // Width and height come from the same dp value, so the overlay is square.
        val desiredWidth: Int = DensityUtil.dpToPx(desiredRadius)
        val desiredHeight: Int = DensityUtil.dpToPx(desiredRadius)
        // Left edge at the anchor's horizontal middle, vertically centered on the anchor.
        animation.x =
            ((anchorLoc[0] - rootLoc[0]) + (anchor.width / 2) + xProportion).toFloat()
        animation.y =
            (anchorLoc[1] - rootLoc[1] + (anchor.height - desiredHeight) / 2 + yProportion).toFloat()

        rootView.addView(animation, ViewGroup.LayoutParams(desiredWidth, desiredHeight))

        return animation
    }
}
