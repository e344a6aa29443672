/*
 * Int result observer that starts at 0, and when built with a lifecycle owner it disposes itself
 * once that owner is destroyed.
 */
package com.dn.vi.app.scaffold

import androidx.lifecycle.LifecycleOwner

class BtnInterfaceObserver() : ReactiveFragmentResultObserver<Int>() {

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(LifecycleDisposer(this))
    }

    override fun initialValue() = 0

}
