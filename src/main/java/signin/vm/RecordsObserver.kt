/*
 * Stores each loaded record in the view model, then recomputes its timer text.
 */
package signin.vm

import getup.model.GetUpEarlyRecord
import io.reactivex.rxjava3.functions.Consumer

/**
 * 签到记录观察者
 *
 */
class RecordsObserver(private val viewModel: SignInViewModel) : Consumer<GetUpEarlyRecord> {

    /**
     * 更新记录并刷新计时
     */
    override fun accept(record: GetUpEarlyRecord?) {
        // A null record keeps the previous state.
        if(record != null) viewModel.state2 = record
        viewModel.refreshTimer()
    }
}
