package app.history

import app.cache.CacheEntry

/**
 * POJO for history
 */
data class WaterHistory(
    //list of history, one record per day
    val days: ArrayList<DayRecord>
) : CacheEntry() {

    override fun refresh() {
        super.refresh()
    }

    /**
     * One day record
     */
    data class DayRecord(
        //timestamp of the day
        val timestamp: Long,
        //collection of entry for one day
        val entries: ArrayList<DrinkEntry>
    ) {

        /**
         * One item struct
         */
        data class DrinkEntry(
            var done: Boolean,
            var time: Long
        )
    }
}
