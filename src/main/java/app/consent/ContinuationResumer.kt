/*
 * Bridges a Boolean Consumer2 callback into a coroutine, resuming the held continuation with the
 * value passed to accept.
 */
package app.consent

import app.clean.model.Consumer2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumer<T>(private val continuation: Continuation<Boolean>) : Consumer2<Boolean> {
    override fun accept(completed: Boolean) {
        continuation.resume(completed)
    }
}
