/*
 * Contract for phrase data: a pair check, a random config phrase, and mode-selected option lists
 * or single phrase lookups.
 */
package app.phrase.repository

import app.phrase.model.Phrase

interface PhraseService {
    suspend fun checkPhraseAllowed(phraseA: String, phraseB: String): Boolean
    fun getConfig(): Phrase
    fun getPhraseList(mode: Int, phraseA: String, count: Int, roundAnswerRatio: Float): List<String>
    fun getPhraseItem(mode: Int, phraseA: String, phraseB: String, roundAnswerRatio: Float): Phrase?

}
