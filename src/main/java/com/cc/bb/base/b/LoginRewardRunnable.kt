package com.cc.bb.base.b

import lib.text.codec.bytes.decode.ByteStringDecoder

// the new user's login reward dialog
class LoginRewardRunnable(component: VestComponent, amount: Int) :
    CornucopiaStep(component, "/libcommon/cornucopia/fm/award", ByteStringDecoder.decode(byteArrayOf(), 16), amount)
