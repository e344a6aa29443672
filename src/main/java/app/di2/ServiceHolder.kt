/*
 * Holds a FileCache and a helper, each created lazily on first access.
 */
package app.di2

import android.content.Context

class ServiceHolder(val context: Context) : BaseFeedItem() {
    val serviceLazy = lazy { FileCache(context) }
    val helperLazy = lazy(HelperFactory)
}
