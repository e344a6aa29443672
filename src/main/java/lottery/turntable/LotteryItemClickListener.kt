/*
 * Handles child clicks on prize list items. For the view R.id.iws it broadcasts an event tied to
 * the clicked position. It then clears that prize's selection in both the fragment's list and the
 * view model, redraws the row and requests the extra turntable balance.
 */
package lottery.turntable

import android.view.View
import app.core.Dispatcher
import codec.text.TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType
import net.kandroidrz.pfpctseasy.hb.R
import textkit.decode.AltTextDecoder
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class LotteryItemClickListener(
    private val fragment: LotteryFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        id: Int
    ) {
        // Clicks on any other child view are ignored.
        if (view.id == R.id.iws) {
            // Only positions 0 to 2 broadcast, each with its own event name and one key/value
            // pair; higher positions go straight to the shared steps below.
            when (id) {
                0 -> {
                    Dispatcher.broadcast(
                        AltTextDecoder.decode(byteArrayOf(), 218),
                        mapOf(
                            TextDecoder.decode(byteArrayOf(), 53) to TextDecoder.decode(byteArrayOf(), 206)
                        )
                    )
                }
                1 -> {
                    Dispatcher.broadcast(
                        AltTextDecoder.decode(byteArrayOf(), 128),
                        mapOf(
                            TextDecoder.decode(byteArrayOf(), 27) to AltTextDecoder.decode(byteArrayOf(), 69)
                        )
                    )
                }
                2 -> {
                    Dispatcher.broadcast(
                        TextDecoder.decode(byteArrayOf(), 107),
                        mapOf(
                            AltTextDecoder.decode(byteArrayOf(), 54) to TextDecoder.decode(byteArrayOf(), 148)
                        )
                    )
                }
                else -> {
                }
            }

            // The position must be a valid index into prizeList, or this line throws before the
            // view model is touched.
            fragment.prizeList[id].selected = false
            adapter.notifyItemChanged(id)
            fragment.fetchGoldBalance(GoldType.TURNTABLE_EXTRA)
            fragment.apply {
                // The safe calls skip this step when the task data or its items are null, but a
                // non-null list still needs the position to be in range.
                lotteryViewModel
                    .taskData
                    .value
                    ?.items
                    ?.get(id)
                    ?.selected = false
                lotteryViewModel
                    .refresh()
            }
        }
    }

}
