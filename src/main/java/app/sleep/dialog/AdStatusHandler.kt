/*
 * Receives an AdStatus callback and takes no action on it.
 */
package app.sleep.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }
}
