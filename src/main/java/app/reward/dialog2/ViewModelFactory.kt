/*
 * Supplies GoldRewardDialog's lazy viewModel with a new LottieOverlay.
 */
package app.reward.dialog2

import app.animation.LottieOverlay

internal object ViewModelFactory : Function0<LottieOverlay> {
    override fun invoke(): LottieOverlay {
        return LottieOverlay()
    }
}
