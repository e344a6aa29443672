/*
 * Generates a 4×4 crossword-style round. It picks a random row and column, reads a config phrase,
 * takes the center phrase from the config column, and fetches a crossing phrase item. It then
 * builds 16 hints in row-major order and a shuffled list of choices that contains the center
 * phrase.
 */
package phrase.award

import android.util.Log
import app.game.session.Choice
import app.game.session.Hint
import app.game.session.Round
import app.text.cipher.TextDecoder
import app.text.decoder.ByteStringDecoder
import app.text.format.MessageFormatter

class PhraseDataLambda(private val repository: PhraseRepository) {
  // 题目生成：选择4×4二维数据（行/列），对应短语和十字中心
  operator fun invoke(): Round {

    // Retries until both config and centerData are non-null. There is no attempt limit.
    while (true) {
      val rowIndex = (0 until 4).random()
      val colIndex = (0 until 4).random()
      val tag = ByteStringDecoder.decode(byteArrayOf(), 156)
      val builder = StringBuilder()
      MessageFormatter.appendDecoded(byteArrayOf(), 7, builder, rowIndex)
      MessageFormatter.appendDecoded(byteArrayOf(), 34, builder, colIndex)
      Log.i(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 116)).append(1.0f).toString())

      val config = repository.phraseStore.getConfig()
      Log.i(ByteStringDecoder.decode(byteArrayOf(), 255), ByteStringDecoder.decode(byteArrayOf(), 177) + config)
      if (config == null) {
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 169), TextDecoder.decode(byteArrayOf(), 96))
        continue
      }
      // 按列号取中心词
      val centerPhrase: String = repository.pickPhrase(config, colIndex)

      Log.i(ByteStringDecoder.decode(byteArrayOf(), 232), TextDecoder.decode(byteArrayOf(), 67) + centerPhrase)

      // 取与中心词交叉的另一条短语
      val centerData = repository.phraseStore.getPhraseItem(
        rowIndex,
        centerPhrase,
        config.phrase,
        1.0f,
      )
      Log.i(TextDecoder.decode(byteArrayOf(), 61), TextDecoder.decode(byteArrayOf(), 203) + centerData)

      if (centerData == null) {
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 70), ByteStringDecoder.decode(byteArrayOf(), 129))
        continue // 中心选项为空则重来
      }

      // 构造4×4提示（高亮十字）
      val hints = mutableListOf<Hint>()
      (0 until 4).forEach { loopRow ->
        (0 until 4).forEach { loopCol ->
          if (loopRow == colIndex && loopCol == rowIndex) {
            // In the grid, row colIndex holds centerData's columns and column rowIndex holds
            // config's columns. With rowIndex=2 and colIndex=1, cell (1,2) is config.columnB,
            // which is centerPhrase, and it is flagged.
            hints += Hint(repository.pickPhrase(config, loopRow), flag = true)
          } else if (loopRow == colIndex) { // 横向
            hints += Hint(repository.pickPhrase(centerData, loopCol))
          } else if (loopCol == rowIndex) { // 纵向
            hints += Hint(repository.pickPhrase(config, loopRow))
          } else {
            // Cells off the cross get a null phrase.
            hints += Hint(null)
          }

        }
      }

      val listData = repository.phraseStore.getPhraseList(
        rowIndex,
        centerPhrase,
        3,
        1.0f
      )
      // Unlike a missing config or centerData, a null list aborts the round instead of retrying.
      if (listData == null) {
        throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 229))
      }

      // 生成词条洗牌选项
      val choices = mutableListOf<Choice>()
      listData.forEach { data -> choices.add(Choice(label = data)) }
      // 3个选项+正解，放置在随机位置
      val pos = (0..listData.size).random()
      choices.add(pos, Choice(label = centerPhrase))


      return Round(
        rowIndex, colIndex,
        config, centerData,
        centerPhrase,
        hints, choices
      )
    }
  }
}
