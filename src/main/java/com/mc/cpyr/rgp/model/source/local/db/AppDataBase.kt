/*
 * Room database over the message, session and notice entity tables, exposing two DAOs; Room
 * generates the concrete class and the DAO getters.
 */
package com.mc.cpyr.rgp.model.source.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.message.data.MessageEntity
import app.message.data.NoticeEntity
import app.message.data.SessionEntity
import app.chat.local.dao.MsgDao
import app.chat.local.dao.FallbackMsgDao
import runtime.guard.strings.core.codec.text.TextDecoder

/**
 * Any change to these entities' columns needs a higher version; with exportSchema false no schema
 * file is written.
 */
@Database(entities = [MessageEntity::class, SessionEntity::class, NoticeEntity::class], version = 2, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {
    abstract fun msgDao(): MsgDao

    abstract fun groupInfoDao(): FallbackMsgDao

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 71)
        }
    }
}
