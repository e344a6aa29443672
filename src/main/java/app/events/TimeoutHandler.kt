/*
 * Runs a callback once after a delay in the given scope. start cancels any earlier pending job, so
 * only the latest start can fire, and cancel stops that one.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimeoutHandler(private val scope: CoroutineScope) {
    private var job: Job? = null

    fun start(timeoutMillis: Long, callback: Runnable) {
        job?.cancel()
        job = scope.launch {
            delay(timeoutMillis)
            callback.run()
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
