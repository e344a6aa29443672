/*
 * Reads the session's unread messages through the database's msgDao and emits exactly one
 * Resource: Success carrying the list when it has rows, otherwise a Failure.
 */
package app.chat.group.flow

import app.clean.model.Resource
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import kotlinx.coroutines.flow.FlowCollector

internal class GroupChatLoader(
    private val chat: GroupChatImpl,
    private val sessionId: String
) {
    suspend fun load(collector: FlowCollector<Resource<Any>>) {
        // Per MsgDao's query, only rows with isRead 0 and notifyState 1 come back, ordered by mid.
        val messages = chat.database.msgDao().getUnreadMessages(sessionId)
        if (messages.isNotEmpty()) {
            collector.emit(Resource.Success(messages))
        } else {
            // No unread messages is reported as a failure
            collector.emit(Resource.Failure(e.h.b.a.a.a.a(byteArrayOf(), 22)))
        }
    }
}
