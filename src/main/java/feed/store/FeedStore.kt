package feed.store

import android.content.Context

// What a feed page keeps of its host: the context that its sources and cells use.
interface FeedStore {
    val context: Context
}
