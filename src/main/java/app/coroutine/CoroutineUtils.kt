/*
 * Subscribes to an Observable, passing each item to a callback and returning the Disposable.
 */
package app.coroutine

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

object CoroutineUtils {
    fun <T : Any> subscribeResult(result: Observable<T>, onResult: (T) -> Unit): Disposable = result.subscribe { onResult(it) }
}
