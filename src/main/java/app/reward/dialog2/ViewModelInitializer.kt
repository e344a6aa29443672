/*
 * Builds a new LottieOverlay on each call, serving as RewardDialog's lazy initializer.
 */
package app.reward.dialog2

import app.animation.LottieOverlay

internal object ViewModelInitializer : Function0<LottieOverlay> {
    override fun invoke(): LottieOverlay {
        return LottieOverlay()
    }
}
