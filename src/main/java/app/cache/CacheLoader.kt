/*
 * Maps a cached JSON string back into a CacheEntry for an RxJava chain, sharing CacheStore's
 * logger and its same-day timestamp rule: an entry from another day is refreshed to now, as
 * CacheStore.store does before saving.
 */
package app.cache

import app.animation.DateUtils
import base.app.core.AppComponentHolder
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.Type

class CacheLoader<T : Any?, R : Any?>(val key: String, val valueType: Type) : Function<T, R> {
    override fun apply(t: T): R? {
        val json = t as String?
        if (json.isNullOrEmpty()) {
            CacheStore.logger.warn(r.a.a.a.b.j.a.V(byteArrayOf(), 121) + key + r.a.a.a.b.j.a.V(byteArrayOf(), 178))
            return null
        }

        val result = try {
            AppComponentHolder.baseAppComponent.serializer()
                .deserialize<CacheEntry>(json, valueType)
        } catch (e: java.lang.Exception) {
            CacheStore.logger.warn(r.a.a.a.b.j.a.V(byteArrayOf(), 191) + e.message)
            return null
        }
        try {
            // Renew the timestamp of an entry that DateUtils reports as from another day
            if (DateUtils.isDifferentDay(result?.timestamp)) {
                result?.refresh()
            }
            CacheStore.logger.debug(
                r.a.a.a.b.j.a.V(byteArrayOf(), 94) +
                        "${result?.javaClass?.simpleName ?: r.a.a.a.b.j.a.V(byteArrayOf(), 215)}" +
                        e.h.b.a.a.a.a(byteArrayOf(), 199) +
                        "${result?.timestamp}"
            )
            CacheStore.logger.info(r.a.a.a.b.j.a.V(byteArrayOf(), 209) + "${result?.toString()}")
        } catch (e: java.lang.Exception) {
            CacheStore.logger.warn(r.a.a.a.b.j.a.V(byteArrayOf(), 191) + e.message)
        }
        return result as R
    }

}
