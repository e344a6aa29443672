/*
 * Supplies the phrase service and stats repository, each created lazily on first access. It also
 * maps a column index to one of a Phrase's four columns.
 */
package phrase.award

// 短语仓与进度管理
class PhraseRepository {
  val phraseStore: app.phrase.repository.PhraseService by lazy {
    app.phrase.repository.impl.PhraseServiceImpl()
  }
  val phraseSource: app.phrase.repository.PhraseStatsRepository by lazy {
    app.phrase.repository.impl.LocalPhraseStatsRepository()
  }

  fun pickPhrase(config: app.phrase.model.Phrase, colIndex: Int): String {
    // Index 0 gives columnA through 3 giving columnD. Any other index falls back to columnA.
    val centerPhrase = when(colIndex) {
      0 -> config.columnA
      1 -> config.columnB
      2 -> config.columnC
      3 -> config.columnD
      else -> config.columnA
    }
    return centerPhrase
  }
}
