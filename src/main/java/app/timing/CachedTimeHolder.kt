/*
 * Holds the last synced time, seeded from Config at load, defaulting to zero.
 */
package app.timing

import core.config.Config
import text.decode.TextDecoder

object CachedTimeHolder {
    var cachedTime: Long = Config.getLong(TextDecoder.decode(byteArrayOf(), 230), 0L)
}
