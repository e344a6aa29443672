package app.runner

import app.task.CoroutineRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a step that ends when [block] resumes the continuation it is given. */
fun addStep(runner: CoroutineRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.add { suspendCoroutine<Boolean> { block(it) } }
}
