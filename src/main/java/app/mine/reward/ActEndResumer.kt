/*
 * Runnable that resumes the given continuation with true when the handler runs it.
 */
package app.mine.reward

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ActEndResumer(val callback: Continuation<Boolean>) : Runnable {

    override fun run() {
        callback.resume(true)
    }
}
