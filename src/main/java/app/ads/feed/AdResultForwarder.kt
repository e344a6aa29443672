/*
 * Passes each ad load result's status to the adapter's statusObserver. The value must be an
 * AdResult holding an AdRequest, or the casts throw.
 */
package app.ads.feed

import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdResultForwarder<T>(private val adapter: AdFeedAdapter) : Consumer2<T> {
    override fun accept(r: T) {
        r as AdResult<*>
        val request = (r.value as AdRequest)
        val source: AdSource = request.source
        adapter.statusObserver.accept(r.status)
    }
}
