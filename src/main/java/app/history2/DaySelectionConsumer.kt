/*
 * Receives the loaded history on the main thread, stores it in DayViewModel and, when today
 * appears in it, publishes today's drink entries to dayItems.
 */
package app.history2

import app.history.WaterHistory
import io.reactivex.rxjava3.functions.Consumer

class DaySelectionConsumer<T>(
    private val viewModel: DayViewModel // 持有 ViewModel 实例
) : Consumer<T> {
    override fun accept(t: T) {
        // A null item returns with no change. A value of another type throws ClassCastException at
        // the cast.
        val history = t as WaterHistory? ?: return

        // 1. 将历史数据设置到 ViewModel 的成员变量中（供后续逻辑使用）
        viewModel.history = history

        // 2. 调用成员方法（通过 viewModel 调用，而非 this）
        // 今天不在历史记录中时不更新
        if (viewModel.findTodayIndex() != -1) {
            // 3. 处理当天数据
            viewModel.history.days[viewModel.findTodayIndex()].entries.size
            //给LiveData赋值
            viewModel.dayItems.value = viewModel.history.days[viewModel.findTodayIndex()].entries
        }

    }
}
