package app.timing

import android.app.Application
import com.tz.gg.appproxy.online.OnlineTimeWork
import base.di.AppComponentImpl
import base.app.core.AppComponentHolder
import java.util.concurrent.ConcurrentHashMap

object TimeListenerRegistry {
    val listeners = ConcurrentHashMap<String, TimeFilter>()

    fun registerListener(timeFrom: String, timeFilter: TimeFilter) {
        listeners[timeFrom] = timeFilter
        OnlineTimeWork.scheduleDelayed((AppComponentHolder.baseAppComponent as AppComponentImpl).applicationProvider.get() as Application, 0L)
    }
}
