package app.ad

import java.util.concurrent.ConcurrentHashMap

// counts the impressions of each placement, one at each close
class ExchangeAdParser {
    private val impressions = ConcurrentHashMap<String, Int>()

    fun getImpression(placementId: String): Int = impressions.merge(placementId, 1, Int::plus)!!

    companion object {
        @JvmField
        val instance = ExchangeAdParser()
    }
}
