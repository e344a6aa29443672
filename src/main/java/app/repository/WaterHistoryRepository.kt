package app.repository

import app.cache.CacheLoader
import app.history.WaterHistory
import common.data.EventTracker
import common.strings.ByteStringDecoder
import reactive.core.Observable2
import runtime.strings.TextDecoder

class WaterHistoryRepository {

    companion object {
        init {
            // Decoded when the class is loaded; the result is not used
            ByteStringDecoder.decode(byteArrayOf(), 81)
        }
    }

    fun loadHistory(): Observable2<WaterHistory> {
        val key = TextDecoder.decode(byteArrayOf(), 132)
        return EventTracker.getInstance().withKey(key).load(CacheLoader(key, WaterHistory::class.java))
    }
}
