package app.console

import app.core.AppProxy
import base.cache.ExpiringCache as ExpiringValue
import base.util.log.Logger
import strings.text.TextDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max

object NewUserChecker {

    private val cache = ExpiringValue<Boolean>(TimeUnit.HOURS.toMillis(3))

    fun isNewUser(): Boolean {
        val cached = cache.get()
        return if (cached == null) {
            val install = AppProxy.observeLong().blockingGet()
            val now = System.currentTimeMillis()
            // Calendar days between the stored time and now; a different year counts as 365.
            val days = if (install < 1000 || now <= install) 0 else {
                val cal1 = Calendar.getInstance()
                cal1.timeInMillis = install
                val cal2 = Calendar.getInstance()
                cal2.timeInMillis = now
                val y1 = cal1[Calendar.YEAR]
                val y2 = cal2[Calendar.YEAR]
                val d1 = cal1[Calendar.DAY_OF_YEAR]
                val d2 = cal2[Calendar.DAY_OF_YEAR]
                val diff = when {
                    y1 != y2 -> 365
                    d1 != d2 -> Math.abs(d2 - d1)
                    else -> 0
                }
                Logger.log(TextDecoder.decode(byteArrayOf(), 240) + diff)
                max(0, diff)
            }
            val new = days < 1
            cache.put(new)
            new
        } else {
            cached
        }
    }
}
