/*
 * Wraps a status callback as a function object and forwards each AdStatus to it unchanged.
 */
package lottery.turntable

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusDelegate(
    private val callback : (AdStatus) -> Unit
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        callback.invoke(status)
    }

}
