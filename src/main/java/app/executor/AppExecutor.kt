/*
 * Adapts TaskDispatcher to Executor by forwarding each command to dispatch.
 */
package app.executor

import java.util.concurrent.Executor

import tasks.TaskDispatcher

class AppExecutor(private val delegate: TaskDispatcher) : Executor {
    override fun execute(command: Runnable) {
        delegate.dispatch(command)
    }
}
