package app.timing

import core.config.Config
import strings.decode.ByteStringDecoder
import text.decode.TextDecoder

object TimeCache {
    init {
        // Decoded when the class loads; the results are not used.
        TextDecoder.decode(byteArrayOf(), 223)
        ByteStringDecoder.decode(byteArrayOf(), 218)
    }

    private var cachedTime: Long = 0L

    fun getCachedTime(): Long {
        if (cachedTime == 0L) {
            cachedTime = Config.getLong(TextDecoder.decode(byteArrayOf(), 148), 0L)
        }
        return cachedTime
    }

    // Stores the timestamp only once, while nothing is cached or stored yet.
    @Synchronized
    fun setCachedTime(timestamp: Long) {
        if (cachedTime == 0L && Config.getLong(ByteStringDecoder.decode(byteArrayOf(), 43), 0L) == 0L) {
            Config.putLong(ByteStringDecoder.decode(byteArrayOf(), 68), timestamp)
            cachedTime = timestamp
        }
    }
}
