package app.store

class StringStore private constructor() {
    private val items = LinkedHashMap<String, String>()

    @Synchronized
    fun put(key: String, value: String): StringStore {
        items[key] = value
        return this
    }

    fun lookup(key: String, callback: (String) -> Unit) {
        callback(synchronized(this) { items[key] } ?: "")
    }

    companion object {
        val instance by lazy { StringStore() }

        fun getStore() = instance
    }
}
