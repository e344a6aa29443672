/*
 * A function object that takes an ad status and discards it.
 */
package app.redpack.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusIgnorer : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // do nothing
    }
}
