/*
 * Exposes a TaskDispatcher whose lambda hands each task it receives to one shared cached thread
 * pool, which reuses idle threads.
 */
package io.runtime.core.pools

import java.util.concurrent.Executors
import tasks.TaskDispatcher

object ThreadPools {
    private val ioPool = Executors.newCachedThreadPool()

    val io = TaskDispatcher { ioPool.execute(it) }
}
