/*
 * The pending list and the observer registration change together. The helper observes its owner
 * only while tasks are waiting, and it stops observing once they run or are dropped.
 */
package base.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs a posted task once its owner is resumed; tasks still waiting when the owner is destroyed are dropped.
 */
class FragmentHelper(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
    private val pending = ArrayList<Runnable>()

    fun post(task: Runnable) {
        val state = owner.lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            task.run()
        } else if (state != Lifecycle.State.DESTROYED) {
            // Registering only when the list is empty adds the observer once per batch. An owner
            // in the INITIALIZED state also queues tasks here.
            if (pending.isEmpty()) owner.lifecycle.addObserver(this)
            pending.add(task)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        val tasks = ArrayList(pending)
        // The list is cleared before the tasks run. A task that posts while the owner is no longer
        // resumed then starts a new batch and registers again.
        pending.clear()
        tasks.forEach { it.run() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        pending.clear()
    }
}
