/*
 * Loads water history as an RxJava Single. The HTTP response payload is passed through a
 * CacheLoader built from the same decoded key.
 */
package app.repository

import app.cache.CacheLoader
import app.history.WaterHistory
import app.core.data.HttpClient2
import common.strings.ByteStringDecoder
import io.reactivex.rxjava3.core.Single
import runtime.strings.TextDecoder

class WaterHistoryRepository {

    companion object {
        init {
            // Decoded when the class is loaded; the result is not used
            ByteStringDecoder.decode(byteArrayOf(), 81)
        }
    }

    fun loadHistory(): Single<WaterHistory> {
        val key = TextDecoder.decode(byteArrayOf(), 132)
        // The one decoded key is both the request argument and the CacheLoader key.
        return HttpClient2.client().request(key).map { it.payload }.toSingle().map(CacheLoader(key, WaterHistory::class.java))
    }
}
