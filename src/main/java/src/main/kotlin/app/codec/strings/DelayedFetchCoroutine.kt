package app.codec.strings

import app.store.client.EventTracker
import kotlinx.coroutines.rx3.await

internal suspend fun delayedFetch() {
    val name = OnlinePersistence.updateTimeKey
    EventTracker.client().fetch(name, System.currentTimeMillis()).await()
}
