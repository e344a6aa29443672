/*
 * Bridges AnimationState updates from LiveData to an animated icon. Active states with a label
 * move and resize the icon through ViewAnimator.interpolateView and report progress. Started
 * states report onStart, and finished states remove the icon from its container before reporting
 * onEnd. The views, bounds and callback all come from the owning StartAnimationLambda.
 */
package app.animation

import androidx.lifecycle.Observer
import app.ui.animation.AnimationState
import base.common.log.Logger
import runtime.text.TextDecoder

class AnimationObserver<T>(val owner: StartAnimationLambda) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val state = t as AnimationState
        if (state.isActive()) {
            // A null label makes this update a no-op, with no progress reported.
            val progress = state.label ?: return
            try {
                owner.callback?.onProgress(progress.toFloat())
                ViewAnimator.interpolateView(ViewAnimator, owner.icon, owner.fromBounds, owner.toBounds, progress.toFloat())
            } catch (e: Exception) {
                Logger.get(TextDecoder.decode(byteArrayOf(), 85)).error(TextDecoder.decode(byteArrayOf(), 91) + e.message)
            }
        } else if (state.isStarted()) {
            owner.callback?.onStart(state.animator!!)
        } else if (state.isFinished()) {
            owner.container.removeView(owner.icon)
            owner.callback?.onEnd(state.animator!!)
        }
    }
}
