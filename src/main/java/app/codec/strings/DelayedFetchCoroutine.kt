package app.codec.strings

import app.core.data.HttpClient2
import kotlinx.coroutines.rx3.await

/**
 * Saves the current time under updateTimeKey and suspends until the save completes.
 */
internal suspend fun delayedFetch() {
    val name = OnlinePersistence.updateTimeKey
    HttpClient2.client().save(name, System.currentTimeMillis()).await()
}
