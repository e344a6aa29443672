/*
 * Lifecycle listener that disposes the given result observer when its lifecycle reaches ON_DESTROY
 * and ignores every other event.
 */
package com.dn.vi.app.scaffold

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposer(val owner: ReactiveFragmentResultObserver<*>) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.dispose()
        }
    }

}
