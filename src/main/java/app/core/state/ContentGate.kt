package app.core.state

import app.core.AppProxy

// The content tabs stay closed while the app runs in its reviewed state, as the video tab's entry checks.
object ContentGate {
    fun isBlocked(): Boolean = AppProxy.isActive
}
