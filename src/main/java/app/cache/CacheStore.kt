/*
 * Saves a CacheEntry under a key. If the entry's timestamp falls on a different day, it is
 * refreshed first. The entry is then serialized and sent through HttpClient2, and the save's
 * ApiResult comes back as a Single.
 */
package app.cache

import app.animation.DateUtils
import base.app.core.AppComponentHolder
import app.core.data.ApiResult
import app.core.data.HttpClient2
import base.util.log.Logger
import io.reactivex.rxjava3.core.Single

object CacheStore {
    fun store(key: String, entry: Any): Single<ApiResult> {
        // Any argument that is not a CacheEntry throws ClassCastException here.
        entry as CacheEntry
        if (DateUtils.isDifferentDay(entry.timestamp)) {
            logger.debug(
                e.h.b.a.a.a.a(byteArrayOf(), 235) +
                        "${entry.javaClass.simpleName}" + r.a.a.a.b.j.a.V(byteArrayOf(), 116)
            )
            logger.debug(
                e.h.b.a.a.a.a(byteArrayOf(), 63) +
                        "${entry.timestamp}" + e.h.b.a.a.a.a(byteArrayOf(), 210) +
                        "${System.currentTimeMillis()}" + r.a.a.a.b.j.a.V(byteArrayOf(), 166)
            )
            entry.refresh()
        }
        val json = AppComponentHolder.baseAppComponent.serializer().serialize(entry)
        return HttpClient2.client().save(key, json)
    }

    /**
     * Fetched from Logger on every access rather than cached.
     */
    val logger get() = Logger.get(e.h.b.a.a.a.a(byteArrayOf(), 230))

}
