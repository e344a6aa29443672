/*
 * A Room database with one entity table and four database views, reached through a single lazily
 * built instance. On first creation the database file is filled from a prepackaged asset, queries
 * are allowed on the main thread, and a version change without a migration recreates the database
 * instead of failing.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import base.app.core.AppComponentHolder
import app.data.dao.PhraseDao
import app.phrase.model.Phrase
import app.phrase.model.PhraseGroupD as PhraseAnswerView
import app.phrase.model.PhraseGroupB as PhraseGroupView
import app.phrase.model.PhraseGroupA as PhraseLevelView
import app.phrase.model.PhraseGroupC as PhraseStageView

@Database(
    entities = [Phrase::class],
    views = [PhraseLevelView::class,PhraseGroupView::class,PhraseStageView::class,PhraseAnswerView::class],
    version = 1
)
abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): PhraseDao
    companion object {
        /**
         * The lazy delegate is synchronized by default, so concurrent first calls still build only
         * one database.
         */
        val instance by lazy {
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.applicationProvider.get().applicationContext,
                PhraseDatabase::class.java,
                r.a.a.a.b.j.a.V(byteArrayOf(),87)
            ).createFromAsset(r.a.a.a.b.j.a.V(byteArrayOf(),185))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
