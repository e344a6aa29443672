package app.countdown

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class TickTimer(private val lifecycleOwner: LifecycleOwner) {
    private val clock: e.n.a.a.a.h.c by v.a.a.h.a.m0 { e.n.a.a.a.h.c(lifecycleOwner) }

    fun createTicks(unit: TimeUnit, delay: Long): v.a.a.b.l<Long> {
        return v.a.a.b.l.i(0L, 1L, unit)
            .s(delay)
            .c(clock.a())
    }
}
