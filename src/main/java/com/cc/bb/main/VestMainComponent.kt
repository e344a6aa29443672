/*
 * Wraps a BaseFragment3 in a VestComponent and returns that same fragment as the component's host.
 */
package com.cc.bb.main

import com.cc.bb.base.b.VestComponent
import lib.framework.android.app.base.fragment.BaseFragment3

class VestMainComponent(val fragment: BaseFragment3) : VestComponent() {
    override val host: BaseFragment3
        get() = fragment
}
