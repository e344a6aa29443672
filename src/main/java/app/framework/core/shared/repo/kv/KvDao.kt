package app.framework.core.shared.repo.kv

import androidx.room.Dao

@Dao
interface KvDao
