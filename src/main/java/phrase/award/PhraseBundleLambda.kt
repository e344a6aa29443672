package phrase.award

import app.game.session.Turn

class PhraseBundleLambda(private val repository: PhraseRepository) {
  operator fun invoke(): Turn {
    return Turn(record = repository.phraseSource.dailyRecord, score = repository.phraseSource.progress)

  }

}
