/*
 * Requests the timeline through HttpClient2 with a decoded key. It keeps only the response payload
 * and maps it through a CacheLoader built from that same key and the Timeline class.
 */
package app.movement.repo

import app.cache.CacheLoader
import app.movement.model.Timeline
import app.core.data.HttpClient2
import io.reactivex.rxjava3.core.Single
import app.text.TextDecoder

class TimelineRepository {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 170)
        }
    }

    fun loadTimeline(): Single<Timeline> {
        val key = TextDecoder.decode(byteArrayOf(), 166)
        return HttpClient2.client()
            .request(key).map { it.payload }.toSingle()
            .map(CacheLoader(key, Timeline::class.java))
    }
}
