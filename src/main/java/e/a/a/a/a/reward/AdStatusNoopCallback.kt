/*
 * Accepts an ad status and does nothing with it.
 */
package e.a.a.a.a.reward

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusNoopCallback :  (AdStatus)-> Unit {
    override fun invoke(it: AdStatus) {

    }
}
