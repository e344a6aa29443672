package app.ad.manager

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class AdManager(private val host: Fragment) {

    private val pending = ArrayDeque<() -> Unit>()

    init {
        host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> flush()
                Lifecycle.Event.ON_DESTROY -> pending.clear()
                else -> {}
            }
        })
    }

    fun execute(block: () -> Unit) {
        if (host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            block()
        } else {
            pending.addLast(block)
        }
    }

    private fun flush() {
        while (pending.isNotEmpty() && host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            pending.removeFirst().invoke()
        }
    }
}
