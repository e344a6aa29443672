package anim.progress

import android.view.View
import app.anim.PulseAnimation

// the clock page's name for the lock page's pulse
class ProgressAnimator : PulseAnimation() {
    fun play(view: View) = start(view)
}
