package app.ads.request

import ad.loader.AdManager
import app.clean.model.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class RewardAdObservable(private val request: RewardAdRequest) : Observable<AdStatus>() {
    override fun subscribeActual(observer: Observer<in AdStatus>) {
        val disposable = Disposable.empty()
        observer.onSubscribe(disposable)
        AdManager.getInstance().load(request.adName, Consumer2 { result ->
            if (!disposable.isDisposed) {
                observer.onNext(result.status)
                if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
                    observer.onComplete()
                }
            }
        })
    }
}
