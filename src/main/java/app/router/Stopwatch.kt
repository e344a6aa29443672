package app.router

import android.os.SystemClock

class Stopwatch {
    private var lastLap = -1L

    // the time since the last lap, starting a new lap, at the first call and then once at least minMillis
    // have passed; -1 before that
    @Synchronized
    fun lapIfElapsed(minMillis: Long): Long {
        val now = SystemClock.elapsedRealtime()
        val elapsed = if (lastLap < 0) now else now - lastLap
        if (lastLap >= 0 && elapsed < minMillis) return -1L
        lastLap = now
        return elapsed
    }
}
