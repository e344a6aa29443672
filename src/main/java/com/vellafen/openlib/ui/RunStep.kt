package com.vellafen.openlib.ui

import app.kit.ui.frame.page.event.CoroutineRunner

suspend fun runStep(runner: CoroutineRunner) {
    runner.execute()
}
