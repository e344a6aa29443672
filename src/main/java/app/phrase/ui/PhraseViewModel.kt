package app.phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import base.app.core.AppComponentHolder
import app.base3.BaseViewModel
import app.codec.ByteStringDecoder
import app.game.session.Choice
import app.game.session.Hint
import app.game.session.Round
import app.game.session.Turn
import phrase.award.AwardController
import phrase.award.PhraseBundleLambda
import phrase.award.PhraseRepository
import app.strings.TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * ViewModel for the phrase guessing game.
 *
 * This ViewModel is responsible for:
 * - Loading phrase data from the repository
 * - Managing game state (current phrase, score, status)
 * - Handling award callbacks
 * - Providing lifecycle-aware communication with the UI
 
 *
 * ## Lifecycle Management:
 * - Automatically loads initial data when instantiated
 * - Uses Kotlin coroutines for asynchronous operations
 */
class PhraseViewModel : BaseViewModel(), AwardController.AwardListener {
	
	companion object {
		// Decoded once when the class is loaded; the result is not used
		init {
			ByteStringDecoder.decode(byteArrayOf(), 39)
		}
	}
	
	// Repository instance for phrase data operations
	internal val repository by lazy { PhraseRepository() }
	
	// LiveData for current phrase being displayed
	val phraseList = MutableLiveData<Round>()
	
	// LiveData for current score
	val scoreState = MutableLiveData<Turn>()
	
	// LiveData for current hint
	val currentPhrase = MutableLiveData<Hint>()
	
	// LiveData for current game status
	val status = MutableLiveData<Int>()
	
	// LiveData for total attempts count (starts from 0)
	val attempts = MutableLiveData<Int>(0)
	
	internal val presenter: AwardController by lazy {
		AwardController().apply { listener = this@PhraseViewModel }
	}
	
	@Volatile
	var finished = false
	
	// Reset to false once an answer has been processed
	var busy = false
	
	init {
		launch {
			repository.phraseSource.checkDailyReset()
			scoreState.value =
				withContext(Dispatchers.IO) { PhraseBundleLambda(repository)() }
		}
		launch { LoadDataCoroutine(this@PhraseViewModel).run() }
	}
	
	/**
	 * Called when the award should be granted to the player.
	 *
	 * @param amount The numerical value of the reward
	 * @param count Quantity of the awarded item
	 * @param type Type of award from [GameAwardType] enum
	 *
	 * This method only logs the received values.
	 */
	override fun onAward(amount: Float, count: Int, type: GameAwardType) {
		Log.i(ByteStringDecoder.decode(byteArrayOf(), 71),
			ByteStringDecoder.decode(byteArrayOf(), 85) + "$amount"+TextDecoder.decode(byteArrayOf(), 13) + "$count"+TextDecoder.decode(byteArrayOf(), 146 )+type
		)
	}
	
	/**
	 * Called when the award has been successfully granted.
	 *
	 * @param amount The final amount that was actually granted
	 *
	 * For a positive amount this updates [status] and waits briefly; once the
	 * game is finished it loads new data and increments [attempts].
	 */
	override fun onAwarded(amount: Float) {
		Log.i(TextDecoder.decode(byteArrayOf(), 234),
			ByteStringDecoder.decode(byteArrayOf(), 78) + "$finished"+ TextDecoder.decode(byteArrayOf(), 1)+amount
		)
		launch {
			if (amount > 0) {
				status.value = if (finished) 1 else 2
				delay(300)
			}
			if ( finished ) {
				launch { LoadDataCoroutine(this@PhraseViewModel).run() }
				attempts.value = attempts.value?.plus(1) ?: 1
			}
		}
	}
	
	fun findCurrentItem(): Choice? {
		val round = phraseList.value
		if ( round == null ) {
			Log.i(TextDecoder.decode(byteArrayOf(), 94), TextDecoder.decode(byteArrayOf(), 235))
			return null
		}
		return round.choices.find { it.label == round.label }
	}
	
	// Helper function for showing toast messages
	internal fun showToast(message: String) {
		val component = AppComponentHolder.baseAppComponent
		Toast.makeText(component.applicationProvider.get(), message, Toast.LENGTH_SHORT).show()
	}
}
