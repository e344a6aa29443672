/*
 * Persists per-key counters in the "event_tracker" shared preferences. EventTracker holds one
 * Records instance, and each write stores the count together with the current time in
 * milliseconds.
 */
package app.base.stats

import android.content.Context
import base.app.core.AppComponentHolder

/** Counts per key with the time of the last count, kept in shared preferences. */
object EventTracker {
    class Record(val count: Int, val time: Long)

    class Records {
        private val prefs get() = AppComponentHolder.instance.getSharedPreferences("event_tracker", Context.MODE_PRIVATE)

        /**
         * Returns null until a count has been written for the key; if the time entry is missing,
         * it reads as 0.
         */
        fun find(key: String): Record? =
            if (prefs.contains("$key.count")) Record(prefs.getInt("$key.count", 0), prefs.getLong("$key.time", 0L)) else null

        fun set(key: String, count: Int) =
            prefs.edit().putInt("$key.count", count).putLong("$key.time", System.currentTimeMillis()).apply()
    }

    private val records = Records()

    fun records(): Records = records

    fun setCount(key: String, count: Int) = records.set(key, count)
}
