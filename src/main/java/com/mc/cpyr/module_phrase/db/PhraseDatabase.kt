package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import base.app.core.AppComponentHolder
import base.di.AppComponentImpl
import app.data.dao.PhraseDao
import app.phrase.model.Phrase
import app.game.module.phrase.data.entity.PhraseAnswerView
import app.game.module.phrase.data.entity.PhraseGroupView
import app.game.module.phrase.data.entity.PhraseLevelView
import app.game.module.phrase.data.entity.PhraseStageView

@Database(
    entities = [Phrase::class],
    views = [PhraseLevelView::class,PhraseGroupView::class,PhraseStageView::class,PhraseAnswerView::class],
    version = 1
)
abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): PhraseDao
    companion object {
        val instance by lazy {
            Room.databaseBuilder(
                (AppComponentHolder.baseAppComponent as AppComponentImpl).applicationProvider.get().applicationContext,
                PhraseDatabase::class.java,
                r.a.a.a.b.j.a.V(byteArrayOf(),87)
            ).createFromAsset(r.a.a.a.b.j.a.V(byteArrayOf(),185))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
