package com.framework.android.app.base.helper

import app.lib.core.task.CoroutineRunner

/** Runs its steps in order while each one gives true; returns the last result. */
class StepRunner(private val initial: Boolean?) {

    private val steps = ArrayList<CoroutineRunner<Boolean>>()

    fun add(step: CoroutineRunner<Boolean>) {
        steps.add(step)
    }

    suspend fun runSteps(): Boolean? {
        var result = initial
        for (step in steps) {
            result = step.run()
            if (result != true) break
        }
        return result
    }
}
