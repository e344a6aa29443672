package app.feature.ad.dialog

import androidx.lifecycle.Observer

/**
 * DismissObserver is an implementation of the Observer interface that handles the behavior
 * when the observed value changes.
 * @param dialog the RewardDialogFragment that this observer is associated with
 */
class DismissObserver<T>(
    private val dialog: RewardDialogFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        dialog.dispatchResult(dialog.rewardAmount)
        dialog.dismissAllowingStateLoss()
    }
}
