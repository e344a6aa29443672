/*
 * Wraps an initializer in Kotlin's default lazy, which runs it once on first access, under
 * synchronization.
 */
package ext.util

object CoroutineUtils {
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)
}
