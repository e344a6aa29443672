package com.cc.bb.base.b

// the new user's cash withdrawal dialog
class CashRewardRunnable(component: VestComponent, val amount: Int) : CornucopiaStep(component, "/cornucopia/fmt/withdraw")
