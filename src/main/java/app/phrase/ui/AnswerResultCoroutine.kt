/*
 * Processes one answer in the phrase game. If the repository allows the hint/choice pair, it
 * updates and saves the session and score counters, then works out an award amount from the
 * progress config, capped at the maximum. It then passes that amount to the presenter. If the pair
 * is not allowed, it shows a toast instead. In both cases `busy` is cleared at the end.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.core.Dispatcher
import app.game.award.presenter.GameAwardPresenter as AwardConfig
import app.game.award.presenter.ProgressManager
import app.game.session.Choice
import app.game.session.Hint
import app.strings.TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random

internal suspend fun PhraseViewModel.answerResult(result: Hint, picked: Choice, context: FragmentActivity ) {
	if (repository.phraseStore.checkPhraseAllowed(result.text.orEmpty(), picked.label)) {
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
			repository.phraseSource.saveDailyRecord(session)
			repository.phraseSource.saveProgress(newScore )
			scoreState.value = it
		}
		
		if ( ! isCorrect) {
			app.logging.Logger.log(TextDecoder.decode(byteArrayOf(), 186))
		}
		
		val holder = presenter
		val scoreValue = scoreState.value
		// For example, maxAnswers 10 with 7 correct gives rest 3. It is 0 when there is no score
		// state.
		val rest = (scoreValue?.session?.maxAnswers?.minus(scoreValue.session.correct) ?: 0)
		var amount = 0f
		if (isCorrect && rest > 0) {
			val manager = ProgressManager.getInstance()
			manager.ensureInitialized()
			val config = manager.config
			val stage = config.resolveAward()
			if (stage != null) {
				config.resolveAward()?.pickCount(config.currentValue)
				val reward: Float
				val unit: Float
				if (stage.getRanges().isNotEmpty()) {
					val level = stage.levelFor(config.currentValue)
					// Levels past the last range use the last range
					val index = if (level > stage.getRanges().size - 1) stage.getRanges().size - 1 else level
					reward = stage.getRanges()[index].random(Random.Default).toFloat()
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
		// A wrong answer gets GIFTBAG with amount 0.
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
	
	// This runs after either branch, but it is skipped if an exception escapes.
	busy = false
}
