package app.di2

import feed.store.FeedStore

// The module of a page whose items come from the content feed: its channel key, host and ad placement.
class ConfigHolder(label: String, commonParams: FeedStore, adConfig: String) {
    @JvmField val key = label
    @JvmField val store = commonParams
    @JvmField val url = adConfig
}
