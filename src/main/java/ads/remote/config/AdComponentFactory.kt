/*
 * Subclasses ExpiringCache and supplies its store, sync configuration and logger. Each override
 * builds a new object from RemoteConfig defaults or the Logger factory.
 */
package ads.remote.config

import app.ads.expiry.ExpiringCache
import app.cache.sync.PageSyncChecker
import com.crypto.text.codec.bytes.decode.ByteStringDecoder
import com.platform.core.base.util.log.Logger

class AdComponentFactory(context: Any) : ExpiringCache(context) {
    override fun createStore(): PageSyncChecker.PageStore = RemoteConfig.DefaultUrlSettings()
    override fun createConfig(): PageSyncChecker.SyncConfig = RemoteConfig.DefaultTimeoutSettings()
    /**
     * Logger.of receives the text that ByteStringDecoder produces from a byte array with key 0x8c.
     */
    override fun createLogger(): Logger.Entry { val scheme = Logger.of(
        ByteStringDecoder.decode(byteArrayOf(), 0x8c)
    )
        return scheme }
}
