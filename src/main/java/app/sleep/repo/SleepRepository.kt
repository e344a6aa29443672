/*
 * Requests sleep records from a URL through HttpClient2 and keeps only each response's payload. It
 * converts the result with toSingle and maps it through a CacheLoader keyed by that same URL into
 * a SegmentList.
 */
package app.sleep.repo

import app.cache.CacheLoader
import app.sleep.model.SegmentList
import app.core.data.HttpClient2
import util.strings.alt.AltTextDecoder
import util.text.TextDecoder

class SleepRepository {

    fun fetchRecords() = run {
        val url = TextDecoder.decode(byteArrayOf(), 50)
        // The URL serves both as the request target and as the CacheLoader key.
        HttpClient2.client().request(url).map { it.payload }.toSingle().map(
            CacheLoader<String, SegmentList>(url, SegmentList::class.java)
        )
    }

    companion object {
        init {
            AltTextDecoder.decode(byteArrayOf(), 208)
        }
    }
}
