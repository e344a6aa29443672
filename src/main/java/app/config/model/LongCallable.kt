package app.config.model

import java.util.concurrent.Callable

class LongCallable<V>(value: Long) : Callable<V>
{
    override fun call(): V
    {
        return 120L as V
    }
}
