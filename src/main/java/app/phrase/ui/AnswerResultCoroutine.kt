package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.core.Dispatcher
import app.game.award.presenter.AwardConfig
import app.game.award.presenter.ProgressManager
import app.game.session.Choice
import app.game.session.Hint
import app.strings.TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random

internal suspend fun PhraseViewModel.answerResult(result: Hint, picked: Choice, context: FragmentActivity ) {
	if (repository.phraseStore.checkPhraseAllowed(result.text, picked.label)) {
		val isCorrect = result.text == picked.label
		scoreState.value?.let {
			val session = it.session
			session.answered += 1
			if (isCorrect) {
				session.correct += 1
				session.correctTotal += 1
			}
			
			val newScore = it.score
			newScore.points += 1
			if (isCorrect) {
				newScore.streak++
			}
			Dispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 105),
				mapOf(
					TextDecoder.decode(byteArrayOf(), 134) to "${newScore.points}"
				)
			)
			repository.phraseSource.saveSession(session)
			repository.phraseSource.saveScore(newScore )
			scoreState.value = it
		}
		
		if ( ! isCorrect) {
			Dispatcher.logger.log(TextDecoder.decode(byteArrayOf(), 186))
		}
		
		val holder = presenter
		val scoreValue = scoreState.value
		val rest = (scoreValue?.session?.maxAnswers?.minus(scoreValue.session.answered) ?: 0)
		var amount = 0f
		if (isCorrect && rest > 0) {
			val manager = ProgressManager.getInstance()
			manager.load()
			val config = manager.config
			val stage = config.resolveAward()
			if (stage != null) {
				config.resolveAward()?.applyProgress(config.currentValue)
				val reward: Float
				val unit: Float
				if (stage.ranges.isNotEmpty()) {
					val level = stage.currentLevel(config.currentValue)
					// Levels past the last range use the last range
					val index = if (level > stage.ranges.size - 1) stage.ranges.size - 1 else level
					reward = stage.ranges[index].random(Random.Default).toFloat()
					unit = config.unitMultiplier
				} else {
					config.logger.error(AwardConfig::class.java.simpleName + TextDecoder.decode(byteArrayOf(), 198))
					reward = 1f
					unit = config.unitMultiplier
				}
				val value = reward / unit
				val remaining = config.maxValue - config.currentValue
				// Never award more than what is left up to the maximum
				if (remaining - value > 0f) {
					amount = value
				} else if (remaining > 0f) {
					amount = remaining
				}
				config.logger.debug(TextDecoder.decode(byteArrayOf(), 208) + amount)
			}
		}
		if (isCorrect) {
			holder.awardType = GameAwardType.GOLD
		}
		else {
			holder.awardType = GameAwardType.GIFTBAG
		}
		holder.listener?.onAward(amount,
			rest,
			holder.awardType)
		holder.showAward(amount, context)
	}
	else {
		showToast(TextDecoder.decode(byteArrayOf(), 132))
	}
	
	busy = false
}
