package app.ads.gate

import app.cache.sync.BaseUrlConfig

class ServerUrls : BaseUrlConfig() {
    override val baseKey: String
        get() = AdGate.instance.statusKey
    override val indexKey: String
        get() = AdGate.instance.tagKey
    override val countKey: String
        get() = AdGate.instance.windowKey
    override val timestampKey: String
        get() = AdGate.instance.retryKey
}
