package app.ads.expiry

import app.cache.sync.PageSyncChecker
import com.platform.core.base.util.log.Logger

// the base of a cache component (AdComponentFactory): each one gives its store, its sync settings and its logger
abstract class ExpiringCache(context: Any) {
    abstract fun createStore(): PageSyncChecker.PageStore
    abstract fun createConfig(): PageSyncChecker.SyncConfig
    abstract fun createLogger(): Logger.Entry
}
