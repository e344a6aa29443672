package app.cache.sync

// the settings types a cache component (app.ads.expiry.ExpiringCache) is made with
class PageSyncChecker {
    interface PageStore
    interface SyncConfig
}
