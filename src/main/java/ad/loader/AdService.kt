/*
 * Contract for ad operations by ad name: load, cancel, show a request in a target with a result
 * callback, and toggle ads. show returns a session or null, and the other methods return a
 * Boolean.
 */
package ad.loader

import app.ad.contract.AdSession
import app.ad.contract.AdTarget
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2

interface AdService {
    fun load(adName: String, retryBlock: Consumer2<AdResult<AdRequest>>): Boolean

    fun cancel(adName: String): Boolean

    fun show(
        request: AdRequest,
        target: AdTarget,
        block: Consumer2<AdResult<AdRequest>>
    ): AdSession?

    fun setEnabled(open: Boolean): Boolean
}
