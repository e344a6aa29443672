/*
 * Animation callback for the scratchers fragment that acts only when the animation ends; start and
 * progress events are ignored.
 */
package app.scratch.fragment

import android.animation.Animator
import app.animation.ViewAnimator
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class FragmentAnimationListener(val fragment: ScratchersFragment) :ViewAnimator.AnimationCallback {
    override fun onEnd(animator: Animator) {
        // 4 is View.INVISIBLE, so the icon is hidden but keeps its layout space.
        fragment.binding.content.icon.visibility = 4
        if (fragment.soundEnabled) {
            fragment.binding.content.scratchButton.performClick()
        }
    }

    override fun onProgress(progress: Float) {

    }

    override fun onStart(animator: Animator) {

    }
}
