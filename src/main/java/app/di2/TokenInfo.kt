package app.di2

import feed.store.FeedStore

// The module of a page whose items come from the feed server: its page key and host.
class TokenInfo(label: String, params: FeedStore) {
    @JvmField val key = label
    @JvmField val store = params
}
