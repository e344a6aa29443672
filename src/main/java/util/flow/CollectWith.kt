/*
 * Subscribes with the action for each item and no error callback, so an upstream error goes to
 * RxJavaPlugins.
 */
package util.flow

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Observable<T>.collectWith(action: (T) -> Unit): Disposable = subscribe { action(it) }
