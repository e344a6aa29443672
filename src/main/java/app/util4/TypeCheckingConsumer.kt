/*
 * Consumer2 for ad results that checks the value for one status before passing every result to the
 * delegate.
 */
package app.util4

import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import java.util.Objects

@Suppress("PropertyName")
class TypeCheckingConsumer(val delegate: Consumer2<AdResult<AdRequest>>) : Consumer2<AdResult<AdRequest>> {



    override fun accept(t: AdResult<AdRequest>) {
        val result: AdResult<AdRequest> = t
        // At ordinal 6 the value must be a non-null AdRequest, or the cast or requireNonNull
        // throws and the delegate is never called.
        if (result.status.ordinal == 6) {
            val adRequest: AdRequest = result.value as AdRequest
            Objects.requireNonNull(adRequest)
        }
        delegate.accept(result)
    }
}
