/*
 * Callable that returns its stored Int, cast unchecked to V.
 */
package app.config.model

import java.util.concurrent.Callable

class IntCallable<V>(private val value: Int) : Callable<V>
{
    override fun call(): V
    {
        return value as V
    }
}
