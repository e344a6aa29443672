/*
 * Records each named startup mark's elapsed-realtime timestamp in insertion order and logs it.
 */
package app.sdk

import android.os.SystemClock
import android.util.Log

object StartupTrace {
    val marks = LinkedHashMap<String, Long>()

    @JvmStatic
    fun mark(name: String) {
        val now = SystemClock.elapsedRealtime()
        marks[name] = now
        Log.d("StartupTrace", "$name $now")
    }
}
