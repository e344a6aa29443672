package app.di2

// What the feed keeps on the device: the pages and preloaded items, by key.
interface FeedComponent : KeyValueStore
