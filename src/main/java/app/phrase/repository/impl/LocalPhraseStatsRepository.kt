/*
 * Persists the player's progress (Score) and daily record (Session) as Gson JSON in the shared
 * KeyValueStore, and rebuilds default objects when nothing usable is stored. checkDailyReset reads
 * the daily record, compares its start date with today's, and on a new day writes an empty Session
 * through saveDailyRecord, so readers that call it first see a fresh record.
 */
package app.phrase.repository.impl

import android.util.Log
import app.animation.DateUtils
import app.game.session.Score
import app.game.session.Session
import app.phrase.repository.PhraseStatsRepository
import app.storage4.KeyValueStore
import com.google.gson.Gson
import java.util.Date

class LocalPhraseStatsRepository: PhraseStatsRepository {

    override fun checkDailyReset() {
        val record = getDailyRecord()
        // Both dates go through the same formatDate call, so the reset depends only on whether the
        // two formatted strings are equal.
        val day = DateUtils.formatDate(Date(record.startedAt), e.h.b.a.a.a.a(byteArrayOf(), 104))
        val todayDay = DateUtils.formatDate(Date(), e.h.b.a.a.a.a(byteArrayOf(), 127))
        val tag = r.a.a.a.b.j.a.V(byteArrayOf(), 180)
        val builder = StringBuilder()
        e.h.c.a.a.Y(byteArrayOf(), 148, builder, day)
        Log.i(tag, builder.append(e.h.b.a.a.a.a(byteArrayOf(), 53)).append(todayDay).toString())
        if (day != todayDay) {
            Log.i(r.a.a.a.b.j.a.V(byteArrayOf(), 24), e.h.b.a.a.a.a(byteArrayOf(), 30))
            // Resetting through saveDailyRecord also rewrites the derived remaining-count entry.
            saveDailyRecord(Session())
        }
    }

    override fun getDailyRecord(): Session {
        val dailyJson = KeyValueStore.getInstance().store.decodeString(e.h.b.a.a.a.a(byteArrayOf(), 162), "")
        // A read failure never propagates: a parse exception is printed and becomes null, and null
        // falls back to a new Session() on the return line.
        val dailyRecord = dailyJson?.let {
            try {
                Gson().fromJson(it, Session::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return dailyRecord ?: Session()
    }


    override fun getProgress(): Score {
        val progressJson = KeyValueStore.getInstance().store.decodeString(r.a.a.a.b.j.a.V(byteArrayOf(), 34), "")
         val progress = progressJson?.let {
            try {
                Gson().fromJson(it, Score::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Same fallback as getDailyRecord: an unparsable or empty value yields a default Score().
        return progress?:Score()
    }

    override fun saveProgress(score: Score) {
        KeyValueStore.getInstance().store.encode(r.a.a.a.b.j.a.V(byteArrayOf(), 141), Gson().toJson(score))
    }

    override fun saveDailyRecord(session: Session) {
        KeyValueStore.getInstance().store.encode(r.a.a.a.b.j.a.V(byteArrayOf(), 194), Gson().toJson(session))
        // Stored next to the JSON without clamping, e.g. maxAnswers 10 and correct 12 stores -2.
        KeyValueStore.getInstance().store.encode(r.a.a.a.b.j.a.V(byteArrayOf(), 158), session.maxAnswers - session.correct)
    }


}
