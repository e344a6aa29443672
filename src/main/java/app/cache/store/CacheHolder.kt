/*
 * Provides one lazily created shared instance, which owns a single CacheStore.
 */
package app.cache.store

class CacheHolder {
    companion object {
        val instance by lazy { CacheHolder() }
    }

    val store = CacheStore()
}
