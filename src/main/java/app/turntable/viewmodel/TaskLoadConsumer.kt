/*
 * Parses stored JSON into a TurntableState and publishes it and its count to the view model's
 * LiveData. All three branches set both taskData and countData.
 */
package app.turntable.viewmodel

import app.animation.DateUtils
import app.balance.BalanceManager
import lottery.turntable.state.TurntableState
import com.mc.cpyr.running.common.bank.GoldType
import base.app.core.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

// Restores the saved task, falling back to the default one on a new day or on empty input.
class TaskLoadConsumer(private val viewModel: TurntableViewModel) : Consumer<String> {

    @Throws(Throwable::class)
    override fun accept(json: String) {
        if (json.isNotEmpty()) {
            val taskState = AppComponentHolder.baseAppComponent.json().fromJson(json, TurntableState::class.java)
            // A state saved on an earlier day is discarded whole, including its count.
            if (DateUtils.isDifferentDay(taskState.timestamp)) {
                viewModel.taskData.value = viewModel.defaultTask()
                // The count falls back to 30 when no turntable limit exists.
                viewModel.countData.value = BalanceManager.getLimit(GoldType.TURNTABLE)?.balance ?: 30
            } else  {
                viewModel.taskData.value = taskState
                // Same-day state keeps the count saved with it instead of the current limit.
                viewModel.countData.value = taskState.count
            }
        } else {
            viewModel.taskData.value = viewModel.defaultTask()
            viewModel.countData.value = BalanceManager.getLimit(GoldType.TURNTABLE)?.balance ?: 30
        }
    }
}
