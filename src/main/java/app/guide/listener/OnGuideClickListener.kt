package app.guide.listener

import android.view.View

/** A tap on a guide's overlay; true dismisses the guide. */
interface OnGuideClickListener {
    fun onClick(view: View): Boolean
}
