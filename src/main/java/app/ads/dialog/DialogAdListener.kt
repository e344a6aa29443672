/*
 * This prepares the ad request for AdDialogFragment by giving it a FullAdView binder. It attaches
 * primaryId as key and secondaryId as value only when both args values are non-null and non-empty.
 */
package app.ads.dialog

import app.clean.model.Consumer2
import app.ad.state.model.AdRequest
import app.ad.view.FullAdView

internal class DialogAdListener<T>(private val fragment: AdDialogFragment) : Consumer2<AdRequest> {

    override fun accept(request: AdRequest) {
        request.binder = FullAdView()
        val primary = fragment.args.primaryId
        val secondary = fragment.args.secondaryId
        if (primary.isNullOrEmpty() || secondary.isNullOrEmpty()) {
        } else {
            request.putExtra(primary, secondary)
        }
    }
}
