package app.phrase.ui

import phrase.award.PhraseDataLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDataCoroutine(private val viewModel: PhraseViewModel) {

    suspend fun run() {
        val phraseList = viewModel.phraseList
        val repository = viewModel.repository
        // Phrases are read off the main thread, then posted to the live data
        phraseList.setValue(withContext(Dispatchers.IO) { PhraseDataLambda(repository)() })
    }

}
