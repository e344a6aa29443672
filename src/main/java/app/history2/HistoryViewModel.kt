/*
 * Loads the water history when created. It keeps both the raw history and the display rows that
 * HistoryConsumer builds from it on the main thread. Errors are dropped by IgnoreErrorConsumer,
 * which leaves items unset.
 */
package app.history2

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.history.WaterHistory
import app.history.WaterTip
import app.repository.WaterHistoryRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class HistoryViewModel : BaseViewModel() {
    val repository = lazy { WaterHistoryRepository() }
    var history = WaterHistory(arrayListOf())
    val items = MutableLiveData<ArrayList<WaterTip>>()

    init {
        addDisposable(repository.value.loadHistory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HistoryConsumer(this), IgnoreErrorConsumer)) // 使用外部 Consumer

    }
}
