/*
 * Redraws the single row of the fragment's adapter at the position carried by an observed Hint.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.game.session.Hint
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ItemChangedObserver<T>(private val fragment: PhraseFragment):Observer<T> {
    override fun onChanged(t: T) {
        val index = (t as Hint).value
        // A null value or a missing adapter skips the refresh.
        index?.let { adapter?.notifyItemChanged(it.toInt()) }
    }
    private val adapter
        get() = fragment.adapter
}
