/*
 * Writes each emitted coin count into the coin text and a derived cash value into the cash text,
 * showing a fixed string instead for small amounts.
 */
package app.withdraw.listener

import androidx.lifecycle.Observer
import app.ui3.FormatUtils
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * LiveData observer keeping the displayed gold balance and cash value in sync.
 */
class CoinBalanceObserver<T>(val fragment: WithDrawCoinFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val amount = t as Int
        fragment.getBinding().content.coinCountText.text = "$amount"
        val cash = amount / 100000f
        // Example: 50 gives 0.0005, not above 0.001, so the fixed string shows; 200 gives 0.002
        // and shows 200/10000 = 0.02 at two places.
        fragment.getBinding().content.cashText.text = if (cash > 0.001) {
            "${FormatUtils.formatRatio((amount / 10000f).toFloat(), 2)}"
        } else {
            e.h.b.a.a.a.a(byteArrayOf(), 234)
        }
    }
}
