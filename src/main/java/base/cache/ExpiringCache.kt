package base.cache

// One value that is dropped once ttlMillis have passed since it was put.
class ExpiringCache<T>(private val ttlMillis: Long) {
    var value: T? = null
    var updatedAt = 0L

    @Synchronized
    fun get(): T? = value?.takeIf { System.currentTimeMillis() - updatedAt < ttlMillis }

    @Synchronized
    fun put(value: T) {
        this.value = value
        updatedAt = System.currentTimeMillis()
    }
}
