/*
 * Holds the two weighted pools the award screen draws from. Each pool is built by its factory only
 * on first access.
 */
package app.reward.viewmodel

import app.core.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType

class AwardConfig {
    val pointTiers: WeightedPool<String> by lazy { PointTiersFactory() }
    val awardTypes: WeightedPool<GameAwardType> by lazy { AwardTypesFactory() }
}
