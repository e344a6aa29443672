/*
 * Frame callback that, once run, makes the fragment its own binding's lifecycle owner.
 */
package app.base3

import android.view.Choreographer

class FrameLifecycleBinder(private val fragment: BindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
