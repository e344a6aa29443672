/*
 * Emits delay ticks one unit apart, starting immediately, e.g. 0, 1, 2 for delay 3, then
 * completes.
 */
package app.countdown

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

class TickTimer(private val lifecycleOwner: LifecycleOwner) {
    private val clock: e.n.a.a.a.h.c by lazy { e.n.a.a.a.h.c(lifecycleOwner) }

    fun createTicks(unit: TimeUnit, delay: Long): Observable<Long> {
        return Observable.interval(0L, 1L, unit)
            .take(delay)
            .compose(clock.a())
    }
}
