package app.feature.ad.dialog

import android.view.View

/**
 * Click listener that dismisses a RewardDialogFragment when a button is clicked.
 *
 * @param dialog The RewardDialogFragment to be dismissed
 */
class DismissClickListener(
    private val dialog: RewardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
