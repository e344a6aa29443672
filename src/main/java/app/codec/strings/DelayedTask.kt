/*
 * Runnable that, on each run, schedules an online-config update only when its stopwatch reports
 * that fifteen minutes (15 * 60 * 1000 = 900,000 ms) have passed.
 */
package app.codec.strings

import app.core.work.WorkScheduler
import app.router.Stopwatch

class DelayedTask : Runnable
{
    val timer: Stopwatch = Stopwatch()
    override fun run()
    {
        // Any result other than -1 triggers the update.
        if (timer.lapIfElapsed(15 * 60 * 1000L) != -1L)
        {
            WorkScheduler.scheduleOlCfgUpdate(1L)
        }
    }
}
