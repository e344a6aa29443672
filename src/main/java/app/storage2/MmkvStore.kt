package app.storage2

import codec.alt.AltTextDecoder
import com.tencent.mmkv.MMKV

/**
 * Lightweight wrapper around MMKV storage
 * Provides type-safe access to app preferences
 */
class MmkvStore {
    private val storage = MMKV.defaultMMKV()

    companion object {
        @JvmStatic
        val lazyInstance = lazy { MmkvStore() }
    }

    /**
     * Font scale preference (1=normal, 2=large, 3=extra large)
     */
    val scaleMode: Int
        get() = storage.decodeInt(AltTextDecoder.decode(byteArrayOf(), 216), 0)
}
