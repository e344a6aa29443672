package app.phrase.ui

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

// After 5 seconds, shows the overlay on the current item's view and marks that item selected

internal suspend fun PhraseFragment.refreshAdAfterDelay( ) {
	delay(5000L)
	removeAdView()
	val currentEntryFinishedCardView = findCurrentItemView() ?: return
	adView = loadingDialog.showLottie(binding.contentLayout, currentEntryFinishedCardView)
	viewModel.findCurrentItem()?.let {
		it.selected = true
		gridAdapter?.notifyItemChanged(it.count)
	}
}
