package com.cc.bb.base.b

import app.balance.BalanceManager
import com.mc.cpyr.running.common.bank.GoldType

// the big button's ad has closed: claims its video gold
class AdRetryRunnable(private val component: VestComponent) : Runnable {
    override fun run() {
        val type = GoldType.VIDEO
        component.showRewardAd(BalanceManager.getLimit(type)?.statusCode ?: 0, type) {}
    }
}
