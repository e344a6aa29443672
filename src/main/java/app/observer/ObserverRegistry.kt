/*
 * One lazily built, lock-guarded shared instance holds a copy-on-write listener set.
 */
package app.observer

import java.util.concurrent.CopyOnWriteArraySet

class ObserverRegistry {
    val listeners = CopyOnWriteArraySet<Any?>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::ObserverRegistry)
    }
}
