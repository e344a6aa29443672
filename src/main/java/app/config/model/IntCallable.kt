package app.config.model

import java.util.concurrent.Callable

class IntCallable<V>(value: Int) : Callable<V>
{
    override fun call(): V
    {
        return 50 as V
    }
}
