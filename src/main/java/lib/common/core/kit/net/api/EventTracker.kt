package lib.common.core.kit.net.api

import app.core.data.HttpClient2
import io.reactivex.rxjava3.core.Single

// the servers' key-value store as the WeChat login reads it: the text stored under a key, empty when none is
object EventTracker {
    val client: EventTracker get() = this

    fun api(): EventTracker = this

    fun request(key: String): Single<String> = HttpClient2.client().request(key).map { it.payload }.defaultIfEmpty("")
}
