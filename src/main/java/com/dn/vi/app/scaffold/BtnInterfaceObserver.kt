package com.dn.vi.app.scaffold

import androidx.lifecycle.LifecycleOwner

class BtnInterfaceObserver() : ReactiveFragmentResultObserver<Any>() {

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(LifecycleDisposer(this))
    }

    override fun initialValue() = 0

}
