/*
 * Calls UpdateScheduler.scheduleUpdate(0L) only while UpdateScheduler.enabled is true; otherwise
 * it does nothing.
 */
package app.boot

import android.app.Application
import app.update.UpdateScheduler

object UpdateStarter {
    @JvmStatic
    fun start(application: Application) {
        if (UpdateScheduler.enabled) UpdateScheduler.scheduleUpdate(0L)
    }
}
