package com.cc.bb.base.b

import guard.text.codec.strings.decode.impl.TextDecoder

// the new user's video task dialog
class VideoRewardRunnable(component: VestComponent, amount: Int) :
    CornucopiaStep(component, "/libcommon/cornucopia/fm/video/dialog", TextDecoder.decode(byteArrayOf(), 29), amount)
