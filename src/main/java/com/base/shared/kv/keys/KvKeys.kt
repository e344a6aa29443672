package com.base.shared.kv.keys

// the key-value store's keys of the feed's display and click counters
object KvKeys {
    fun displayCountKey(): String = "feed_display_count"

    fun clickCountKey(): String = "feed_click_count"
}
