package app.sleep.repo

import app.cache.CacheLoader
import app.sleep.model.SegmentList
import base.sdk.core.kit.net.client.Ok2Platform
import util.strings.alt.AltTextDecoder
import util.text.TextDecoder

class SleepRepository {

    fun fetchRecords() = run {
        val url = TextDecoder.decode(byteArrayOf(), 50)
        Ok2Platform.getInstance().request(url).load(
            CacheLoader(url, SegmentList::class.java)
        )
    }

    companion object {
        init {
            AltTextDecoder.decode(byteArrayOf(), 208)
        }
    }
}
