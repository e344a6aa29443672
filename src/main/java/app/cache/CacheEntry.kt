/*
 * A cache record whose timestamp refresh resets to the current time.
 */
package app.cache

open class CacheEntry @JvmOverloads constructor(var timestamp: Long = System.currentTimeMillis()) {
    open fun refresh() {
        timestamp = System.currentTimeMillis()
    }

}
