package e.n.a.a.dialog

import android.view.Choreographer

/**
 * Sets the fragment as lifecycle owner of its binding on the next frame.
 */
class LifecycleAttachCallback(val fragment: BindingDialogFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.dataBinding?.run {
            lifecycleOwner = fragment
        }
    }
}
