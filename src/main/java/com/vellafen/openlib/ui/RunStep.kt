package com.vellafen.openlib.ui

import app.task.CoroutineRunner

suspend fun runStep(runner: CoroutineRunner) {
    runner.execute()
}
