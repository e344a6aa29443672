package app.movement.repo

import app.cache.CacheLoader
import app.movement.model.Timeline
import app.net.HttpClient2
import app.rx.Observable2
import app.text.TextDecoder

class TimelineRepository {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 170)
        }
    }

    fun loadTimeline(): Observable2<Timeline> {
        val key = TextDecoder.decode(byteArrayOf(), 166)
        return HttpClient2.builder()
            .url(key)
            .load(CacheLoader(key, Timeline::class.java))
    }
}
