package com.mc.cpyr.running.common.bank

import app.task.CoroutineRunner

/**
 * Suspending step used when the balance is updated: runs the given runner.
 */
suspend fun runCoroutineRunner(runner: CoroutineRunner) {
    runner.execute()
}
