/*
 * Bridges fragment results into an RxJava Observable. The subscription field holds an Observable,
 * and each subscriber to it is captured as an emitter. emit forwards values to that emitter, and
 * dispose completes it once and then disposes it. The subscription must be assigned and subscribed
 * before emit does anything; until then emit is a no-op and isDisposed reports true.
 */
package com.dn.vi.app.scaffold

import androidx.lifecycle.LifecycleObserver
import app.framework.core.shared.util.log.Logger
import app.util.common.debug.CommonUtils2
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class ReactiveFragmentResultObserver<R> : Disposable, LifecycleObserver {

    var subscription: ObserverSubscription? = null

    fun emit(obj: R) {
        subscription?.run {
            emitter?.run {
                if (!isDisposed) {
                    observer.onNext(obj)
                }
            }
        }
    }

    abstract fun initialValue(): R

    override fun dispose() {
        subscription?.let { s ->
            s.emitter?.let {
                if (!it.isDisposed) {
                    // completes the observer only once
                    if (it.disposed.compareAndSet(false, true)) {
                        it.observer.onComplete()
                    }
                }
                it.dispose()
            }
        }
        val isD = CommonUtils2.isLoggable(1)
        if (isD) {
            Logger.logd("BIO destroy")
        }
    }

    /**
     * With no subscription, or no subscriber yet, the observer counts as disposed.
     */
    override fun isDisposed(): Boolean = subscription?.emitter?.isDisposed ?: true

    inner class ObserverSubscription : Observable<R>() {

        var emitter: SubscriptionEmitter? = null

        override fun subscribeActual(observer: Observer<in R>) {
            // Each new subscriber replaces the stored emitter, so only the latest subscriber
            // receives emitted values and completion.
            SubscriptionEmitter(observer).also { emitter = it }.also { observer.onSubscribe(it) }
        }

        inner class SubscriptionEmitter(val observer: Observer<in R>) : MainThreadDisposable() {

            val disposed = AtomicBoolean(false)

            override fun onDispose() {
            }

        }

    }

}
