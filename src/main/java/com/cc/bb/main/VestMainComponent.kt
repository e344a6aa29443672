package com.cc.bb.main

import com.cc.bb.base.b.VestComponent
import lib.framework.android.app.base.fragment.BaseFragment3

class VestMainComponent(val fragment: BaseFragment3) : VestComponent() {
    override fun getHost(): BaseFragment3 {
        return fragment
    }
}
