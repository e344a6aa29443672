/*
 * Fills a new pool of award types with weights of 20 for REDPACKET, 40 for GIFTBAG and 40 for
 * GOLD, which add up to 100. Each call returns a new pool.
 */
package app.reward.viewmodel

import app.core.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType

object AwardTypesFactory : () -> WeightedPool<GameAwardType> {
    override fun invoke(): WeightedPool<GameAwardType> {
        val pool = WeightedPool<GameAwardType>()
        pool.add(WeightedPool.WeightedEntry<GameAwardType>(GameAwardType.REDPACKET), 20)
        pool.add(WeightedPool.WeightedEntry<GameAwardType>(GameAwardType.GIFTBAG), 40)
        pool.add(WeightedPool.WeightedEntry<GameAwardType>(GameAwardType.GOLD), 40)
        return pool
    }
}
