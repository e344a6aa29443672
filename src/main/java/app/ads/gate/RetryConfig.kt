package app.ads.gate

import app.cache.sync.BaseRetryConfig
import app.codec.strings.OnlineConfig

class RetryConfig : BaseRetryConfig() {
    override val sourceKey: String
        get() = OnlineConfig.getCurrentConfig().hostConfig?.flagText.orEmpty()

    override val pageCount: Int
        get() = OnlineConfig.getCurrentConfig().hostConfig?.latestItemsCount ?: 50
}
