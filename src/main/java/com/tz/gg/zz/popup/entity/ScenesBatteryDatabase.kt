/*
 * Defines a Room database of SceneBatteryRecord rows at schema version 2, opened under a name
 * produced by TextDecoder. The companion holds a shared nullable instance. create registers the
 * 1-to-2 migration, so an existing version-1 file is upgraded when it is opened rather than
 * failing.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.battery.scene.SceneBatteryDao
import app.battery.scene.SceneBatteryRecord
import app.text.codec.crypt.bytes.ByteStringDecoder
import runtime.text.crypto.codec.support.decode.TextDecoder

@Database(
    entities = [SceneBatteryRecord::class], version = 2
)
abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun sceneDao(): SceneBatteryDao?

    companion object {
        // create never assigns this field, so callers must store the built database here
        // themselves.
        @JvmField
        var instance: ScenesBatteryDatabase? = null

        fun create(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                TextDecoder.decode(byteArrayOf(), 24)
            )
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        // Runs three decoded SQL statements in this order when a version-1 database is opened.
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL(TextDecoder.decode(byteArrayOf(), 146))

                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 42))

                database.execSQL(TextDecoder.decode(byteArrayOf(), 174))
            }
        }

        init {
            TextDecoder.decode(byteArrayOf(), 124)
        }
    }
}
