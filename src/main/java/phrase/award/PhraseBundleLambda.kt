/*
 * Builds a Turn that pairs the stats source's daily record, as session, with its progress, as
 * score.
 */
package phrase.award

import app.game.session.Turn

class PhraseBundleLambda(private val repository: PhraseRepository) {
  operator fun invoke(): Turn {
    return Turn(session = repository.phraseSource.getDailyRecord(), score = repository.phraseSource.getProgress())

  }

}
