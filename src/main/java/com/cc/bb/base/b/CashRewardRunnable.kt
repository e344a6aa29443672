package com.cc.bb.base.b

// the new user's cash withdrawal dialog
class CashRewardRunnable(component: VestComponent, amount: Int) :
    CornucopiaStep(component, "/cornucopia/fmt/withdraw", e.h.b.a.a.a.a(byteArrayOf(), 83), amount)
