/*
 * Redraws the labels laid over the wallet list after a 200 ms pause. It clears the overlay, then
 * for each visible row whose amount is below 5 it inflates a label, sets the text from the smaller
 * of dayNum and totalNum, and places the label two thirds of the way across the row.
 */
package app.wallet.listener

import android.widget.FrameLayout
import android.widget.TextView
import app.strings.TextDecoder
import app.strings.alt.AltTextDecoder
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import kotlinx.coroutines.delay
import net.kandroidrz.pfpctseasy.hb.R
import kotlin.math.min

internal suspend fun WalletFragment.refreshItemLabels() {
    // 延迟 200 毫秒
    delay(200L)

    // Clearing first stops labels from an earlier run from piling up.
    binding.overlayContainer.removeAllViews()

    // The range includes childCount itself; getChildAt returns null there and the loop skips it.
    for (index in 0..binding.recyclerView.childCount) {
        val itemView = binding.recyclerView.getChildAt(index) ?: continue

        // 为每个 Item 绘制标签
        val labelView = layoutInflater.inflate(R.layout.nj6, null, false).apply {
            val textView = findViewById<TextView>(R.id.anv)!!

            var needLabel = false
            // 金额不小于 5 时不显示标签
            (adapter.items.getOrNull(binding.recyclerView.getChildAdapterPosition(itemView)) as? WalletSelection)?.also {
                if (it.wallet.amount.toFloat() >= 5) {
                    needLabel = false
                } else {
                    // 按 dayNum 与 totalNum 的较小值设置标签文字
                    if (min(it.wallet.dayNum, it.wallet.totalNum) == 0) {
                        textView.setText(AltTextDecoder.decode(byteArrayOf(), 74))
                    } else if (min(it.wallet.dayNum, it.wallet.totalNum) == -1) {
                        textView.text = TextDecoder.decode(byteArrayOf(), 16)
                    } else {
                        textView.text =
                            AltTextDecoder.decode(byteArrayOf(), 248) + min(it.wallet.dayNum, it.wallet.totalNum) + ""
                    }
                    needLabel = true
                }
            }

            if (needLabel) {
                // A row 300 px wide at x 0 puts the label at x 200; -2 is WRAP_CONTENT.
                x = (itemView.width * 2).toFloat() / 3 + itemView.x
                y = itemView.y
                binding.overlayContainer.addView(this, FrameLayout.LayoutParams(-2, -2))
            }
        }
    }
}
