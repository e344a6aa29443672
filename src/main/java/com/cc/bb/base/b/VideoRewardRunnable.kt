package com.cc.bb.base.b

// the new user's video task dialog
class VideoRewardRunnable(component: VestComponent, val amount: Int) : CornucopiaStep(component, "/libcommon/cornucopia/fm/video/dialog")
