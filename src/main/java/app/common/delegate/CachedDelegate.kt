package app.common.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

// a value read once from its source, or the fallback where the source has none; a set value replaces it
open class CachedDelegate<T>(private val fallback: Callable<T>, private val source: Callable<T?>) {
    private var cached: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        cached ?: (source.call() ?: fallback.call()).also { cached = it }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cached = value
    }
}
