package app.coroutine

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Observable<T>.whenResult(block: (T) -> Unit): Disposable = subscribe({ block(it) }, {})
