/*
 * Flattens a loaded WaterHistory into WaterTip rows for HistoryViewModel.items. Each day gives a
 * type-0 header with the formatted date, then one type-1 row per drink entry with its ordinal and
 * time, then a type-2 separator. The history is saved to the view model before the rows are built.
 */
package app.history2

import app.history.WaterHistory
import app.history.WaterTip
import bytecodec.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat

class HistoryConsumer<T>(
    private val viewModel: HistoryViewModel // 持有 ViewModel 实例
) : Consumer<T> {
    override fun accept(t: T) {
        // Null ends the call with no change to the view model.
        val history = t as WaterHistory? ?: return

        viewModel.history = history
        val tips = arrayListOf<WaterTip>()
        val dayFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 215))
        val timeFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 48))

        // 遍历每一天
        for (day in viewModel.history.days) {
            // A day with two entries yields four rows: a header, two entry rows and a separator.
            tips.add(WaterTip(0, "", dayFormat.format(day.timestamp)))

            // ✅ 遍历 entries 并添加
            for (i in day.entries.indices) {
                val entry = day.entries[i]
                // The ordinal is 1-based, so the first entry of a day gets 第1.
                val sequence = "第${i + 1}" + ByteStringDecoder.decode(byteArrayOf(), 174)
                val timeStr = timeFormat.format(entry.time)

                tips.add(WaterTip(1, sequence, timeStr))
            }

            // ✅ 分隔每一天
            tips.add(WaterTip(2, "", ""))
        }

        // Assigned once, after every day is processed, so observers get the complete list. An
        // empty history posts an empty list.
        viewModel.items.value = tips
    }
}
