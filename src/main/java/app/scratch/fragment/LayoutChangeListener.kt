/*
 * Waits for a layout pass of the view, then shows the fragment's Lottie overlay in the container,
 * anchored to the scratch button.
 */
package app.scratch.fragment

import android.view.View
import app.animation.LottieOverlay
import app.util.CoroutineUtils
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class LayoutChangeListener(val fragment: ScratchersFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this run only once, so later layouts don't show the overlay
        // again.
        v.removeOnLayoutChangeListener(this)
        val closeButton = fragment.binding.content.scratchButton
        // The offset is half the button width minus dpToPx of 40; for example, a width of 300 with
        // dpToPx returning 120 gives 150 - 120 = 30.
        val startX = closeButton.width / 2 - CoroutineUtils.dpToPx(fragment.requireActivity(), 40)
        val startY = CoroutineUtils.dpToPx(fragment.requireActivity(), 10)
        val ov = fragment.lottieConfig
        val container = fragment.binding.container
        val anchorButton = fragment.binding.content.scratchButton
        ov.showLottie(container, anchorButton, startX, startY)
    }
}
