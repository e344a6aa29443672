package lib.common.core.kit.app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

// runs a client's requests off the main thread and drops them when its owner is destroyed
class ClientConfig(owner: LifecycleOwner) {
    private val running = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) running.clear()
        })
    }

    fun scheduler(): Scheduler = Schedulers.io()

    fun <T : Any> transformer(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.subscribeOn(scheduler()).doOnSubscribe { running.add(it) }
    }
}
