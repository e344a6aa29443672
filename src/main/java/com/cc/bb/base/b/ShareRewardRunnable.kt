package com.cc.bb.base.b

// the new user's red packet dialog
class ShareRewardRunnable(component: VestComponent, amount: Int) :
    CornucopiaStep(component, "/libcommon/cornucopia/fm/red_packet_award/dialog", r.a.a.a.b.j.a.V(byteArrayOf(), 171), amount)
