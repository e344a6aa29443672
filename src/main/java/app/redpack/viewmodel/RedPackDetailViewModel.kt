/*
 * Holds a red pack summary and four LiveData fields fed from it. Creating the view model fetches
 * the summary once. The payload is mapped through CacheLoader into a RedPackSummary and delivered
 * on the main thread to RedPackSummaryConsumer. Errors go to ThrowableIgnorer, so a failed request
 * leaves the fields unset.
 */
package app.redpack.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.cache.CacheLoader
import app.redpack.bootstrap.BootstrapHolder
import app.redpack.model.RedPackSummary
import app.core.data.HttpClient2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RedPackDetailViewModel : BaseViewModel() {
    val bootstrapLazy by lazy { BootstrapHolder() }
    var summary: RedPackSummary? = null
    val countData = MutableLiveData<Int>()
    val totalAmountData = MutableLiveData<Int>()
    val remainingCountData = MutableLiveData<Int>()
    val remainingAmountData = MutableLiveData<Int>()

    init {
        // the holder is created before the summary is requested
        bootstrapLazy.run {
            e.h.b.a.a.a.a(byteArrayOf(), 51).let {
                // this@RedPackDetailViewModel is needed because the receiver inside run is the
                // BootstrapHolder; the run block returns the subscription, which is handed to
                // addDisposable.
                HttpClient2.client()
                    .request(it).map { result -> result.payload }.toSingle()
                    .map(CacheLoader<String, RedPackSummary>(it, RedPackSummary::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RedPackSummaryConsumer(this@RedPackDetailViewModel), ThrowableIgnorer)
            }
        }.let(::addDisposable)
    }
}
