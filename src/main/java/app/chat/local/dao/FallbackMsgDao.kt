/*
 * Room DAO with one query that returns every SessionEntity whose groupId matches, or an empty
 * list.
 */
package app.chat.local.dao

import androidx.room.Dao
import androidx.room.Query
import app.message.data.SessionEntity

@Dao
interface FallbackMsgDao {
    @Query("SELECT * FROM SessionEntity WHERE groupId = :groupId")
    fun getByGroupId(groupId: Int): List<SessionEntity>
}
