package com.cc.bb.base.b

import app.balance.BalanceManager
import com.mc.cpyr.running.common.bank.GoldType

// the countdown bonus's ad has closed: claims the bonus and starts the next countdown
class ClickAdRunnable(private val component: VestComponent) : Runnable {
    override fun run() {
        val type = GoldType.BONUS
        component.showRewardAd(BalanceManager.getLimit(type)?.statusCode ?: 0, type) {
            component.taskViewModel.startCountdown(BalanceManager.getLimit(type)?.bonus ?: 15L)
        }
    }
}
