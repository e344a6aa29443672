/*
 * Emits one fixed Resource.Failure to the collector for any error, without reading the thrown
 * error.
 */
package app.chat.group.flow

import app.clean.model.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class GroupChatLoadErrorHandler {
    suspend fun handle(collector: FlowCollector<Resource<Any>>, error: Throwable) {
        collector.emit(Resource.Failure(e.h.b.a.a.a.a(byteArrayOf(), 149)))
    }
}
