/*
 * Suspends the calling coroutine for the given milliseconds without blocking its thread.
 */
package app.coroutines

object CoroutineUtils {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
