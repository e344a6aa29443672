/*
 * Caches a scratch limit and an enabled flag; refresh re-reads the limit for GoldType.GGL from
 * BalanceManager and falls back to 30.
 */
package app.scratch.config

import app.balance.BalanceManager
import app.cache.CacheEntry
import com.mc.cpyr.running.common.bank.GoldType

data class ScratchConfig(
    var limit: Int = 30,
    var enabled: Boolean = false
) : CacheEntry() {

    override fun refresh() {
        super.refresh()
        val limitConfig = BalanceManager.getLimit(GoldType.GGL)
        this.limit = limitConfig?.balance ?: 30
    }
}
