package ext.android.support.result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

// hands each result a dialog gives back to the callback
object ResultHelper {
    fun <T : Any> observe(results: Observable<T>, callback: (T) -> Unit): Disposable = results.subscribe { callback(it) }
}
