/*
 * Compares each received intent's action with decoded action strings. When the first one matches,
 * it logs a debug line, asks RouteNavigator for a route object and resets that object if there is
 * one.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.router.RouteNavigator
import app.state.Resettable
import core.log.Logger
import text.TextDecoder
import text.alt.AltTextDecoder
import java.util.Calendar

class DateChangeReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // The two action checks are separate ifs, so both are tested on every call. A null from
        // the navigator skips reset, while a non-null object that is not Resettable makes the cast
        // throw ClassCastException.
        if (AltTextDecoder.decode(byteArrayOf(), 112) == intent?.action) {
            Logger.tag(TextDecoder.decode(byteArrayOf(), 221))
                .debug(TextDecoder.decode(byteArrayOf(), 231))
            (RouteNavigator.navigation(AltTextDecoder.decode(byteArrayOf(), 19)) as Resettable?)?.reset()
        }
        if (AltTextDecoder.decode(byteArrayOf(), 206) == intent?.action) {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)
        }
    }
    
    companion object
}
