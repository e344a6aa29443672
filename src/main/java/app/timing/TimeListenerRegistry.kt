/*
 * Stores TimeFilters by source name in a concurrent map; each registration also schedules
 * OnlineTimeWork with zero delay.
 */
package app.timing

import com.tz.gg.appproxy.online.OnlineTimeWork
import base.app.core.AppComponentHolder
import java.util.concurrent.ConcurrentHashMap

object TimeListenerRegistry {
    val listeners = ConcurrentHashMap<String, TimeFilter>()

    fun registerListener(timeFrom: String, timeFilter: TimeFilter) {
        // A repeated key replaces the earlier filter.
        listeners[timeFrom] = timeFilter
        OnlineTimeWork.scheduleDelayed(AppComponentHolder.baseAppComponent.applicationProvider.get(), 0L)
    }
}
