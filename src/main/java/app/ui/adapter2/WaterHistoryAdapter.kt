/*
 * Binds each drink entry to a data-bound row. The row shows the entry's 1-based list position
 * between two decoded text fragments, and its time formatted by one SimpleDateFormat held per
 * adapter.
 */
package app.ui.adapter2

import android.annotation.SuppressLint
import app.binding.ItemRowHolder
import app.history.WaterHistory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import common.strings.ByteStringDecoder
import net.kandroidrz.pfpctseasy.hb.R
import runtime.strings.TextDecoder
import java.text.SimpleDateFormat

class WaterHistoryAdapter : BaseQuickAdapter<WaterHistory.DayRecord.DrinkEntry, BaseDataBindingHolder<ItemRowHolder>>(
    R.layout.item_water_history
) {

    /**
     * The suppressed lint check concerns building a SimpleDateFormat without an explicit Locale.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 104))

    override fun convert(holder: BaseDataBindingHolder<ItemRowHolder>, item: WaterHistory.DayRecord.DrinkEntry) {
        holder.dataBinding?.let {
            // adapterPosition is 0-based, so position 0 shows as 1 and position 4 shows as 5.
            it.dayText.text = TextDecoder.decode(byteArrayOf(), 137) + "${holder.adapterPosition + 1}" + TextDecoder.decode(byteArrayOf(), 117)
            // The Long millisecond time is boxed and passed to DateFormat.format(Object).
            it.dateText.text = dateFormat.format(item.time)
        }
    }

}
