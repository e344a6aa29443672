/*
 * Room database at schema version 2 whose only entity is ApiResult, and whose KvDao is the way to
 * reach that table.
 */
package com.dn.vi.app.repo.kv

import androidx.room.Database
import androidx.room.RoomDatabase
import app.core.data.ApiResult
import app.framework.core.shared.repo.kv.KvDao

@Database(entities = [ApiResult::class], version = 2)
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
