package app.scratch.fragment

import android.animation.Animator
import app.animation.ViewAnimator
import app.scratch.binding.ScratchersBinding
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class FragmentAnimationListener(val fragment: ScratchersFragment) :ViewAnimator.AnimationCallback {
    override fun onEnd(animator: Animator) {
        (fragment.getBinding() as ScratchersBinding).views.overlay.visibility = 4
        if (fragment.soundEnabled) {
            (fragment.getBinding() as ScratchersBinding).views.closeButton.performClick()
        }
    }

    override fun onProgress(progress: Float) {

    }

    override fun onStart(animator: Animator) {

    }
}
