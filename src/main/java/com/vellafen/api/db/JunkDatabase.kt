package com.vellafen.api.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.clean.dao.CleanDao
import app.clean.entity.CleanItem
import base.app.core.AppComponentHolder

// the junk rules: for each package, the folders (Base64 paths) that hold its cache
@Database(entities = [CleanItem::class], version = 1, exportSchema = false)
abstract class JunkDatabase : RoomDatabase() {
    abstract fun dao(): CleanDao

    companion object {
        @JvmField
        var instance: JunkDatabase? = null

        fun createInstance() {
            val context = AppComponentHolder.baseAppComponent.applicationProvider.get()
            instance = Room.databaseBuilder(context, JunkDatabase::class.java, "junk_rules.db").build()
        }
    }
}
