package app.common.shared.ui

import net.kandroidrz.pfpctseasy.hb.R

object Styleables {
    val marqueeAttrs: IntArray get() = R.styleable.MarqueeView
    val walletAttrs: IntArray get() = R.styleable.CommonUserWalletView
}
