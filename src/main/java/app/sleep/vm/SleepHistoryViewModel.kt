/*
 * Loads sleep records once when the view model is created and hands them, on the main thread, to
 * RecordsObserver, which fills records; load errors are dropped by ErrorIgnorer.
 */
package app.sleep.vm

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.sleep.model.ListItem
import app.sleep.model.SegmentList
import app.sleep.repo.SleepRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SleepHistoryViewModel : BaseViewModel() {
    private val repository: SleepRepository by lazy { SleepRepository() }

    var segmentList = SegmentList(arrayListOf())
    val records = MutableLiveData<ArrayList<ListItem>?>()

    init {
        addDisposable(
            repository.fetchRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecordsObserver(this), ErrorIgnorer)
        )
    }
}
