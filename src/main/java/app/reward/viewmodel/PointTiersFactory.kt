/*
 * Builds a new pool of five string tiers with weights 10, 10, 20, 20 and 70, which add up to 130.
 * AwardViewModel draws one tier for the end of each generated message.
 */
package app.reward.viewmodel

import app.core.WeightedPool

object PointTiersFactory : () -> WeightedPool<String> {
    override fun invoke(): WeightedPool<String> {
        val pool = WeightedPool<String>()
        pool.add(WeightedPool.WeightedEntry<String>(e.h.b.a.a.a.a(byteArrayOf(), 199)), 10)
        pool.add(WeightedPool.WeightedEntry<String>(r.a.a.a.b.j.a.V(byteArrayOf(), 41)), 10)
        pool.add(WeightedPool.WeightedEntry<String>(e.h.b.a.a.a.a(byteArrayOf(), 53)), 20)
        pool.add(WeightedPool.WeightedEntry<String>(e.h.b.a.a.a.a(byteArrayOf(), 212)), 20)
        // The last tier has 70 of the 130 total weight, more than the other four together (60).
        pool.add(WeightedPool.WeightedEntry<String>(e.h.b.a.a.a.a(byteArrayOf(), 129)), 70)
        return pool
    }
}
