package app.lock.news.ui

import android.content.DialogInterface

/**
 * A shared listener that does nothing; the dialog still dismisses itself on click.
 */
class NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {}

    companion object {
        val NO_OP: NoOpClickListener = NoOpClickListener()
    }
}
