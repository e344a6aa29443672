package com.dn.vi.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Runs its steps in order while each one gives true; returns the last result. */
class StepRunner<T>(private val initial: T) {
    private val steps = ArrayList<Step<T>>()

    fun addStep(step: Step<T>) {
        steps.add(step)
    }

    suspend fun run(): T {
        var result = initial
        for (step in steps) {
            result = step.execute()
            if (result != true) break
        }
        return result
    }

    abstract class Step<T> {
        abstract suspend fun execute(): T
    }

    /** Resumes its step once; later results are dropped. */
    class StepContinuation<T>(private val cont: Continuation<T>) : Continuation<T> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = cont.context

        override fun resumeWith(result: Result<T>) {
            if (resumed.compareAndSet(false, true)) cont.resumeWith(result)
        }
    }
}
