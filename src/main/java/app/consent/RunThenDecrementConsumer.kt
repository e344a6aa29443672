/*
 * On each Boolean callback, whose value is ignored, runs the action, decrements the shared
 * counter, then runs completion, which therefore sees the lowered count.
 */
package app.consent

import app.clean.model.Consumer2
import java.util.concurrent.atomic.AtomicInteger

class RunThenDecrementConsumer<T>(
        private val action: Runnable,
        private val counter: AtomicInteger,
        private val completion: Runnable) : Consumer2<Boolean> {
    override fun accept(completed: Boolean) {
        action.run()
        counter.decrementAndGet()
        completion.run()
    }
}
