/*
 * Runs a Runnable once after a delay, inside a coroutine of the given scope; calling Task.cancel
 * or cancelling the scope during the delay stops it from running.
 */
package com.dn.vi.app.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScopeTimer(private val scope: CoroutineScope) {

    fun schedule(delayMillis: Long, action: Runnable): Task =
        Task(scope.launch {
            delay(delayMillis)
            action.run()
        })

    class Task(private val job: Job) {
        fun cancel() = job.cancel()
    }
}
