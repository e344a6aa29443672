package com.tz.gg.zz.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

// a pointing finger (a Lottie file of the assets, its images in imageFolder) laid over a button until detached
class FingerHelper(
    private val fileName: String,
    private val imageFolder: String,
    private val loop: Boolean,
    private val fragment: Fragment,
) {
    fun attach(container: FrameLayout, target: View, x: Float = 0f, y: Float = 0f): View {
        val finger = LottieAnimationView(fragment.requireContext())
        finger.imageAssetsFolder = imageFolder
        finger.repeatCount = if (loop) LottieDrawable.INFINITE else 0
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val origin = IntArray(2).also { container.getLocationInWindow(it) }
        finger.x = at[0] - origin[0] + target.width / 2f + x
        finger.y = at[1] - origin[1] + y
        container.addView(finger, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        LottieCompositionFactory.fromAsset(fragment.requireContext(), fileName).addListener { composition ->
            finger.setComposition(composition)
            finger.playAnimation()
        }.addFailureListener { }
        return finger
    }

    fun detach(finger: View?) {
        (finger as? LottieAnimationView)?.cancelAnimation()
        (finger?.parent as? ViewGroup)?.removeView(finger)
    }
}
