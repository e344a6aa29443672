/*
 * Exposes reward data to the ad screens. A StepProvider is resolved lazily through a route lookup,
 * and its step count is read once and cached. The balance is read fresh from BalanceManager on
 * each call.
 */
package app.feature.ad.viewmodel

import app.balance.BalanceManager
import app.router.RouteNavigator
import app.base2.BaseViewModel
import app.state.StepProvider
import app.step.cache.CacheSlot
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder

class AdViewModel : BaseViewModel() {
    private val dataSource = lazy(AdDataProvider)

    /**
     * Evaluated on the first getCachedCount call and never refreshed. It is null when the provider
     * or its liveSteps value is missing.
     */
    private val cachedCount = lazy {
        dataSource.value?.liveSteps?.value
    }

    fun buildParams(): CacheSlot {
        return CacheSlot(CacheSlot.defaultTag, ByteStringDecoder.decode(byteArrayOf(), 18))
    }

    fun getBalance(): Int? {
        return BalanceManager.currentRecord?.stepReward
    }

    fun getCachedCount(): Int? {
        return cachedCount.value
    }
}

internal object AdDataProvider : () -> StepProvider? {
    override fun invoke(): StepProvider? {
        // The nullable cast throws ClassCastException if the route resolves to a non-null object
        // of another type.
        return RouteNavigator.resolveRoute(TextDecoder.decode(byteArrayOf(), 249)) as StepProvider?
    }
}
