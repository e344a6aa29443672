/*
 * Error path of a delay query: after logging, the callback gets null, the same value the result
 * handler passes when the JSON cannot be parsed.
 */
package e.a.a.a.a.suspense

import app.suspense.entity.SuspenseDelayEntity
import vest.logger.core.api.impl.scoped.Logger

class QueryDelayErrorHandler(private val callback: Function1<SuspenseDelayEntity?, Unit>) : kotlin.jvm.functions.Function1<Throwable, Unit> {

    /**
     * Logs the failed delay query and reports no result.
     */
    override fun invoke(it: Throwable) {
        Logger.scoped("walk:suspense:adapter")
            .error("query delay fail [" + it.message + "]")
        callback(null)
    }
}
