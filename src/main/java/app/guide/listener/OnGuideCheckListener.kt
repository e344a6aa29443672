package app.guide.listener

import android.view.View

/** A tap on a guide's highlighted target; true dismisses the guide. */
interface OnGuideCheckListener {
    fun onCheckChanged(view: View, checked: Boolean): Boolean
}
