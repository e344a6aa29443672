package app.router

import android.os.SystemClock

class Stopwatch {
    private var lastLap = SystemClock.elapsedRealtime()

    // the time since the last lap, starting a new lap, once at least minMillis have passed; -1 before that
    @Synchronized
    fun lapIfElapsed(minMillis: Long): Long {
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - lastLap
        if (elapsed < minMillis) return -1L
        lastLap = now
        return elapsed
    }
}
