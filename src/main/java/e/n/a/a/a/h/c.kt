/*
 * The constructor registers this object as an observer of the owner. On ON_DESTROY it unregisters
 * itself and emits once. a() returns a transformer that completes each stream through takeUntil on
 * that emission.
 */
package e.n.a.a.a.h

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.PublishSubject

// Ends the streams it is composed into when the owner is destroyed.
class c(owner: LifecycleOwner) : LifecycleEventObserver {

    /**
     * A PublishSubject keeps no past emission, so a stream composed after destroy is not ended by
     * it.
     */
    private val destroyed = PublishSubject.create<Unit>()

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            destroyed.onNext(Unit)
        }
    }

    fun <T : Any> a(): ObservableTransformer<T, T> = ObservableTransformer { it.takeUntil(destroyed) }
}
