package com.cc.bb.base.b

import app.lib.core.task.CoroutineRunner
import app.router.RouteNavigator
import e.n.a.a.dialog.BindingDialogFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// one step of the new user's rewards on the task page: the cornucopia dialog of its route, then the next step
abstract class CornucopiaStep(private val component: VestComponent, private val path: String) : CoroutineRunner<Boolean>() {
    override suspend fun run(): Boolean = suspendCoroutine { continuation ->
        val dialog = RouteNavigator.navigation(path) as? BindingDialogFragment<*>
        if (dialog == null) {
            continuation.resume(true)
        } else {
            dialog.showForResult(component.host.childFragmentManager, path).take(1).subscribe({ continuation.resume(true) }, {})
        }
    }
}
