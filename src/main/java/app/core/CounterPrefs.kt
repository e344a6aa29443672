/*
 * Keeps the first-start time in a private preferences file, writing the current time the first
 * time it is read; one shared instance is built lazily.
 */
package app.core

import android.content.Context
import base.app.core.AppComponentHolder

class CounterPrefs private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("counter_prefs", Context.MODE_PRIVATE)

    /** First start time; recorded on the first read. */
    val timeKey: Long
        get() {
            // 0 means nothing is recorded yet; the first read stores the current time but still
            // returns 0, so only later reads see the stored time.
            val time = prefs.getLong("time_key", 0L)
            // apply writes in the background, so the call does not wait for the disk.
            if (time == 0L) prefs.edit().putLong("time_key", System.currentTimeMillis()).apply()
            return time
        }

    companion object {
        private val prefs by lazy { CounterPrefs(AppComponentHolder.instance) }

        @JvmStatic
        fun getInstance() = prefs
    }
}
