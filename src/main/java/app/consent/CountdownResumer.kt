/*
 * Runnable that logs the shared pending count and resumes the continuation with true only once
 * that counter has dropped to zero or below; until then each run just logs.
 */
package app.consent

import app.helper.StartupLogger
import codec.text.TextDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CountdownResumer(
        private val pending: AtomicInteger,
        private val continuation: Continuation<Boolean>) : Runnable {
    override fun run() {
        StartupLogger.instance.debug(TextDecoder.decode(byteArrayOf(), 206) + pending.get())
        if (pending.get() <= 0) {
            continuation.resume(true)
        }
    }
}
