/*
 * Accepts an AdStatus as a plain function value and does nothing with it.
 */
package step.listener

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {

    }
}
