/*
 * Starts loading the timeline when the view model is built, hands each result on the main thread
 * to ItemListBuilder, which fills model and items, and drops errors through DiscardErrorConsumer.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.movement.model.Label
import app.movement.model.Timeline
import app.movement.repo.TimelineRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ItemListViewModel : BaseViewModel() {

    val apiLazy = lazy { TimelineRepository() }
    /**
     * Stays empty until the first load result arrives.
     */
    var model = Timeline(arrayListOf())
    val items = MutableLiveData<ArrayList<Label>>()

    init {
        addDisposable(apiLazy.value.loadTimeline()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItemListBuilder(this),DiscardErrorConsumer))
    }
}
