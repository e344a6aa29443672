/*
 * A synchronized key-value store. post and put replace the value under a key, and get and fetch
 * return it, or null if it is absent. getInstance lazily creates one shared instance under a lock,
 * and assigning instance or shared replaces it.
 */
package lib.base.android.app.arch.bus

class EventBus(private val owner: Any? = null) {
    private val values = HashMap<String, Any?>()

    @Synchronized
    fun post(key: String, value: Any? = null) {
        values[key] = value
    }

    fun put(key: String, value: Any?) = post(key, value)

    @Synchronized
    fun get(key: String): Any? = values[key]

    fun fetch(key: String): Any? = get(key)

    companion object {
        @get:JvmName("instanceOrNull")
        var instance: EventBus? = null

        var shared: EventBus?
            get() = instance
            set(value) { instance = value }

        @JvmStatic
        @Synchronized
        fun getInstance(): EventBus = instance ?: EventBus().also { instance = it }

        fun instance() = getInstance()
    }
}
