/*
 * Loads the record as an RxJava Single: it requests the decoded key through HttpClient2, takes the
 * payload, turns it into a Single, and maps it to a GetUpEarlyRecord with a CacheLoader built from
 * the same key and class.
 */
package getup.repository

import app.cache.CacheLoader
import app.core.data.HttpClient2
import getup.model.GetUpEarlyRecord
import strings.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Single

class GetUpEarlyRepository {

    fun loadRecords(): Single<GetUpEarlyRecord> {
        val KEY_GET_UP_EARLY_CACHE = ByteStringDecoder.decode(byteArrayOf(), 59)

        val result = HttpClient2.client()
            .request(KEY_GET_UP_EARLY_CACHE).map { it.payload }.toSingle()
            .map(
                CacheLoader<String, GetUpEarlyRecord>(
                    KEY_GET_UP_EARLY_CACHE,
                    GetUpEarlyRecord::class.java
                )

            )
        return result
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 178)
        }
    }
}
