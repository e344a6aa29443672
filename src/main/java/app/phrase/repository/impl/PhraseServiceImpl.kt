/*
 * Serves phrase data directly from PhraseDatabase.instance's PhraseDao, which is fetched lazily on
 * first use. The mode argument picks which DAO query family runs, and checkPhraseAllowed accepts
 * every pair.
 */
package app.phrase.repository.impl

import app.data.dao.PhraseDao
import app.phrase.model.Phrase
import app.phrase.repository.PhraseService
import com.mc.cpyr.module_phrase.db.PhraseDatabase

class PhraseServiceImpl: PhraseService {

    private val daoLazy by lazy {
        PhraseDatabase.instance.phraseDao()
    }


    override suspend fun checkPhraseAllowed(phraseA: String, phraseB: String): Boolean = true

    override fun getConfig(): Phrase = dao.findRandomPhrase()

    /**
     * Modes 1, 2 and 3 select the B, C and D queries; any other mode, such as 0 or 7, falls back
     * to A.
     */
    override fun getPhraseList(mode: Int, phraseA: String, count: Int, roundAnswerRatio: Float): List<String> {
        return when(mode) {
            1 -> dao.listDistinctB(phraseA, count)
            2 -> dao.listDistinctC(phraseA, count)
            3 -> dao.listDistinctD(phraseA, count)
            else -> dao.listDistinctA(phraseA, count)
        }
    }

    /**
     * Uses the same mode mapping as getPhraseList; a null DAO result passes straight to the
     * caller.
     */
    override fun getPhraseItem(mode: Int, phraseA: String, phraseB: String, roundAnswerRatio: Float): Phrase? {
        return when(mode) {
            1 -> dao.findRandomPhraseByB(phraseA, phraseB)
            2 -> dao.findRandomPhraseByC(phraseA, phraseB)
            3 -> dao.findRandomPhraseByD(phraseA, phraseB)
            else -> dao.findRandomPhraseByA(phraseA, phraseB)
        }
    }

    val dao: PhraseDao
        get() = daoLazy


}
