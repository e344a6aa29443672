/*
 * Declares the contract for session and message data. Most reads return a Flow of Resource, so
 * callers observe success or failure as values instead of catching exceptions. setNotifyEnabled,
 * deleteSession and getLatestMessage return directly, with no Resource wrapper.
 */
package app.chat.group.flow

import app.message.data.MessageEntity
import app.message.data.SessionEntity
import app.clean.model.Resource
import kotlinx.coroutines.flow.Flow

interface ChatRepository {

    // ---------- Session ----------

    fun setNotifyEnabled(enabled: Boolean)

    fun isSessionMuted(sessionId: String): Flow<Resource<Boolean>>

    fun deleteSession(sessionId: String)

    suspend fun getAllSessions(): Flow<Resource<List<SessionEntity>>>


    // ---------- Message Query ----------



    fun getLatestMessage(): MessageEntity?

    suspend fun queryMessages(
        sessionId: String,
        start: Int,
        limit: Int,
        offset: Int
    ): Flow<Resource<List<MessageEntity>>>



    // ---------- Stats ----------
    suspend fun countMessages(start: Int, limit: Int): Flow<Resource<Int>>
    suspend fun countUnread(sessionId: String): Flow<Resource<Int>>


}
