/*
 * Acts as a function that returns a new default LottieOverlay per call.
 */
package app.withdraw.ui

import app.animation.LottieOverlay

/**
 * DefaultStateFactory 以默认参数构造 LottieOverlay。
 */
internal object DefaultStateFactory : () -> LottieOverlay {
    override fun invoke(): LottieOverlay = LottieOverlay()
}
