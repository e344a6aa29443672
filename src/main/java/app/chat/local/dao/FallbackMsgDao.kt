package app.chat.local.dao

import androidx.room.Dao

@Dao
interface FallbackMsgDao {
}
