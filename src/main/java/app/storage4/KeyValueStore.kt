/*
 * Holds one lazily created wrapper around the default MMKV instance, shared through getInstance.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class KeyValueStore {
    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { KeyValueStore() }
        fun getInstance(): KeyValueStore = instance
    }

    val store: MMKV = MMKV.defaultMMKV()
}
