/*
 * Room DAO over the MsgEntity table that inserts and updates messages and reads them back. Most
 * reads are filtered by sessionId and notifyState and ordered by mid, and markRead sets the read
 * flag of a single row by mid.
 */
package app.chat.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.message.data.MessageEntity

@Dao
interface MsgDao {

    @Insert
    fun insertMessages(vararg message: MessageEntity)


    

    /**
     * Returns up to num rows in random order, or fewer when the table is smaller.
     */
    @Query("SELECT  * FROM MsgEntity order by RANDOM()  LIMIT :num")
    fun getRandomMessages(
        num: Int
    ): List<MessageEntity>

    @Update
    fun updateMessages(vararg users: MessageEntity): Int

    @Query("SELECT  * FROM MsgEntity where isRead=0 and sessionId=:session and notifyState==1 order by mid ")
    fun getUnreadMessages(
        session: String
    ): List<MessageEntity>

    /**
     * The session id is fixed in the SQL, so only that session's messages of the given type are
     * returned.
     */
    @Query("SELECT  * FROM MsgEntity where type==:type and sessionId='10000' order by mid ")
    fun getMessagesByType(
        type: String
    ): List<MessageEntity>


    @Query("SELECT  * FROM MsgEntity  where sessionId=:session and notifyState==1 order by mid desc limit  :limit")
    fun getRecentMessages(
        session: String,
        limit:Int
    ): List<MessageEntity>


    /**
     * Pages backward: it takes rows with mid below the given value, newest first, so passing the
     * smallest mid of the previous page fetches the next older page of limit rows.
     */
    @Query("SELECT  * FROM MsgEntity  where mid<:mid and sessionId=:session and notifyState==1 order by mid desc limit :limit")
    fun getMessagesBefore(
        session: String,
        mid:Int,
        limit:Int
    ): List<MessageEntity>


    /**
     * Returns the lowest-mid row whose notifyState is 0, or null when there is none.
     */
    @Query("SELECT  * FROM MsgEntity where notifyState=0 order by mid  LIMIT 1")
    fun getFirstUnnotified(): MessageEntity?


    @Query("UPDATE  MsgEntity SET isRead=:state where mid=:mid ")
    fun markRead(state:Int, mid:Int): Int

}
