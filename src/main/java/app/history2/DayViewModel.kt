/*
 * Loads the water history once, when the view model is created, and exposes today's drink entries
 * as LiveData. The subscription is registered with addDisposable, and results are observed on the
 * main thread by DaySelectionConsumer, which writes history and dayItems. Failures go to
 * ErrorReporter.
 */
package app.history2

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.history.WaterHistory
import app.repository.WaterHistoryRepository
import bytecodec.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat

class DayViewModel : BaseViewModel() {
    /**
     * Starts empty, so findTodayIndex returns -1 until the first load arrives.
     */
    var history = WaterHistory(arrayListOf())

    /**
     * Lazy, so the repository is first built during init.
     */
    val repository = lazy { WaterHistoryRepository() }

    val dayItems = MutableLiveData<ArrayList<WaterHistory.DayRecord.DrinkEntry>>()
    init {
        addDisposable(
            repository.value.loadHistory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DaySelectionConsumer(this), ErrorReporter)
        )
    }

    /**
     * 找到今天在历史记录里的索引
     * @return 今天的索引，如果没找到返回 -1
     */
    fun findTodayIndex(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        // A new formatter is built on each call, using the default locale and time zone.
        val format = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 148))
        val todayStr = format.format(currentTimeMillis)
        // A day matches when its timestamp formats to the same string as now. The first match
        // wins.
        return history.days.indexOfFirst {
            todayStr == format.format(it.timestamp)
        }
    }

    companion object
}
