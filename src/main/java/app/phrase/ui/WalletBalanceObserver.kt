/*
 * Shows each observed balance on the toolbar's wallet view; the value must be a non-null Int, or
 * the cast throws.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver<T>(private val fragment: PhraseFragment):Observer<T> {
    override fun onChanged(it: T) {
        binding.toolbar.setWalletBalance((it as Int))
    }
    private val binding
        get() = fragment.binding
}
