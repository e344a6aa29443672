package base.cache

// One value that is dropped once ttlMillis have passed since it was put.
class ExpiringCache<T>(private val ttlMillis: Long) {
    private var value: T? = null
    private var putAt = 0L

    @Synchronized
    fun get(): T? = value?.takeIf { System.currentTimeMillis() - putAt < ttlMillis }

    @Synchronized
    fun put(value: T) {
        this.value = value
        putAt = System.currentTimeMillis()
    }
}
