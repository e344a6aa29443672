package app.scratch.fragment

import android.view.View
import app.animation.LottieOverlay
import app.scratch.binding.ScratchersBinding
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
        v.removeOnLayoutChangeListener(this)
        val closeButton = (fragment.getBinding() as ScratchersBinding).views.closeButton
        val startX = closeButton.width / 2 - CoroutineUtils.dpToPx(fragment.requireActivity(), 40)
        val startY = CoroutineUtils.dpToPx(fragment.requireActivity(), 10)
        val ov = fragment.configLazy.value as LottieOverlay
        val container = (fragment.getBinding() as ScratchersBinding).views.container
        val anchorButton = (fragment.getBinding() as ScratchersBinding).views.closeButton
        ov.showLottie(container, anchorButton, startX, startY)
    }
}
