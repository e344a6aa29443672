package com.cc.bb.base.b

// the new user's login reward dialog
class LoginRewardRunnable(component: VestComponent, val amount: Int) : CornucopiaStep(component, "/libcommon/cornucopia/fm/award")
