/*
 * Handler object usable wherever an (AdStatus) -> Unit callback is expected.
 */
package app.movement.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }
}
