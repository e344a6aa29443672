/*
 * Writes each animated Float from a ValueAnimator into the wallet balance text, formatted by
 * FormatUtils.formatRatio with 2 as its second argument.
 */
package app.ui.widgets.wallet

import android.animation.ValueAnimator
import app.ui3.FormatUtils
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceListener(val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    var value = animation.animatedValue as Float
    walletView.binding.balance.text = FormatUtils.formatRatio(value, 2)
  }

}
