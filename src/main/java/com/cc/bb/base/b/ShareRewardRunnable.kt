package com.cc.bb.base.b

// the new user's red packet dialog
class ShareRewardRunnable(component: VestComponent, val amount: Int) : CornucopiaStep(component, "/libcommon/cornucopia/fm/red_packet_award/dialog")
