package app.rx

import app.coroutine.CoroutineUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Observable<T>.subscribeResult(onResult: (T) -> Unit): Disposable = CoroutineUtils.subscribeResult(this, onResult)
