/*
 * Shows each animation frame's value in the wallet label; the animator must produce Int values, or
 * the cast throws.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import com.mc.cpyr.running.common.widgets.UserWalletView

class WalletAnimatorUpdateListener(private val walletView: UserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        walletView.binding.labelText.text = value.toString()
    }
}
