/*
 * Saves the turn's session as the daily record, then publishes that turn to scoreState.
 */
package app.phrase.ui

import app.game.session.Turn

class SelectPhraseCoroutine(private val viewModel: PhraseViewModel, private val phrase: Turn) {

    suspend fun run() {
        viewModel.repository.phraseSource.saveDailyRecord(phrase.session)
        viewModel.scoreState.setValue(phrase)
    }

}
