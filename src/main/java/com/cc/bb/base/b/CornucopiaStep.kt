package com.cc.bb.base.b

import android.os.Bundle
import app.lib.core.task.CoroutineRunner
import app.router.RouteNavigator
import e.n.a.a.dialog.BindingDialogFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// one step of the new user's rewards on the task page: the cornucopia dialog of its route, with the amount under the
// key that the dialog reads, then the next step once the dialog gives its result or is closed without one
abstract class CornucopiaStep(private val component: VestComponent, private val path: String, private val key: String, private val amount: Int) : CoroutineRunner<Boolean>() {
    override suspend fun run(): Boolean = suspendCoroutine { continuation ->
        val dialog = RouteNavigator.navigation(path) as? BindingDialogFragment<*>
        if (dialog == null) {
            continuation.resume(true)
        } else {
            dialog.arguments = Bundle().apply { putFloat(key, amount.toFloat()) }
            dialog.showForResult(component.host.childFragmentManager, path).firstElement()
                .subscribe({ continuation.resume(true) }, {}, { continuation.resume(true) })
        }
    }
}
