/*
 * Callable that returns its stored Long, cast unchecked to V.
 */
package app.config.model

import java.util.concurrent.Callable

class LongCallable<V>(private val value: Long) : Callable<V>
{
    override fun call(): V
    {
        return value as V
    }
}
