/*
 * Success path of a delay query: logs the raw string, parses it into a SuspenseDelayEntity with
 * the adapter's Gson and hands the result to the callback.
 */
package e.a.a.a.a.suspense

import com.cc.bb.base.b.adapter.SuspenseAdapter
import java.lang.reflect.Type
import app.suspense.entity.SuspenseDelayEntity
import vest.logger.core.api.impl.scoped.Logger
import vest.reflect.util.types.ReflectUtil

class QueryDelayResultHandler(private val adapter: SuspenseAdapter, private val callback: Function1<SuspenseDelayEntity?, Unit>) : kotlin.jvm.functions.Function1<String?, Unit> {


    override fun invoke(it: String?) {
        Logger.scoped("walk:suspense:adapter")
            .debug("queryDelay: $it")
        val delay by lazy {
            // Any parse or cast exception becomes null, so bad input reaches the callback as null,
            // just as a failed query does.
            try {
                val result = adapter.gson.value.fromJson<Any?>(it, SuspenseDelayEntity::class.java as Type)
                ReflectUtil.wrapPrimitive(SuspenseDelayEntity::class.java).cast(result)
            } catch (e: Exception) {
                null
            }
        }


        this@QueryDelayResultHandler.callback(delay)
    }
}
