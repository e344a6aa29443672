package app.storage4

import com.tencent.mmkv.MMKV

class KeyValueStore {
    companion object {
        private val instance by lazy { KeyValueStore() }
        fun getInstance(): KeyValueStore = instance
    }

    val store: MMKV = MMKV.defaultMMKV()
}
