package ads.remote.config

import app.cache.sync.PageSyncChecker

// the default settings of the remote config's cache component (AdComponentFactory)
class RemoteConfig {
    class DefaultUrlSettings : PageSyncChecker.PageStore
    class DefaultTimeoutSettings : PageSyncChecker.SyncConfig
}
