package kits.ui.base

import android.content.Context
import feed.store.FeedStore

// A feed page's host: the activity, asked for when a page first needs it.
class ActivityProvider(val activity: Lazy<Context>) : FeedStore {
    override val context: Context get() = activity.value
}
