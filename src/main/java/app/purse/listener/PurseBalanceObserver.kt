/*
 * Refreshes the purse fragment's balance text and converted-amount text each time the observed
 * integer balance changes.
 */
package app.purse.listener

import androidx.lifecycle.Observer
import app.ui3.FormatUtils
import com.mc.cpyr.running.module_purse.view.PurseFragment

/**
 * PurseBalanceObserver 余额变化
 * 视图刷新
 */
internal class PurseBalanceObserver<T> (private val fragment: PurseFragment) : Observer<Int> {

    override fun onChanged(balance: Int) {
        fragment.mBinding.content.balanceText.text = "$balance"
        val price = 0.001
        val value = balance / 100000f
        // For example, 250000 gives 2.5, which is above the threshold, so the text shows 25.0
        // formatted to 2; 50 gives 0.0005 and falls to the fixed text.
        if (value > price) {
            val ratio = balance / 10000f
            fragment.mBinding.content.yuanText.text = "" + FormatUtils.formatRatio(ratio, 2) + ""
        } else {
            fragment.mBinding.content.yuanText.text = r.a.a.a.b.j.a.V(byteArrayOf(), 97)
        }
    }
}
