/*
 * Click listener that dismisses its SignRewardDialog, even after state is saved.
 */
package app.sign.dialog

import android.view.View

class PrimaryDismissListener(private val fragment: SignRewardDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismissAllowingStateLoss()
    }
}
