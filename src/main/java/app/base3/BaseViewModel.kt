/*
 * Base ViewModel that tracks background work through one shared `state` LiveData of UiState and
 * holds RxJava disposables until the ViewModel is cleared. `launch` runs a block in viewModelScope
 * and posts LoadingState, then SuccessState or ErrorState. `flowEx` sets the same states from flow
 * callbacks and exposes the emitted values as LiveData. `liveData` only sends errors to a handler.
 * Subclasses call these helpers and register Rx subscriptions through addDisposable.
 */
package app.base3

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : ViewModel() {

    /**
     * Cleared only in onCleared, so subscriptions added here stay active for the whole life of the
     * ViewModel.
     */
    val disposables = CompositeDisposable()
    val state = MutableLiveData<UiState>()

    fun addDisposable(disposable: Disposable?) {
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    /**
     * 创建liveData
     */
    fun liveData(onError: ((Throwable) -> Unit)? = null, block: suspend LiveDataScope<Any?>.() -> Unit): LiveData<Any?> {
        return androidx.lifecycle.liveData {
            try {
                block()
            } catch (e: Exception) {
                // Errors with no handler, and any cancellation, are rethrown so the liveData
                // builder still sees them; cancellation must not be handled as an error.
                if (onError == null || e is CancellationException) throw e
                onError(e)
            }
        }
    }

    /**
     * 创建liveData
     * @param dispatcher 任务执行调度器
     */
    fun flowEx(dispatcher: CoroutineContext = Dispatchers.Default, block: suspend (FlowCollector<Any?>) -> Unit): LiveData<Any?> {
        return flow<Any?> { block(this) }
                .flowOn(dispatcher)
                .onStart { state.value = LoadingState }
                .onCompletion { state.value = SuccessState }
                .catch { state.value = ErrorState(it.message) }.asLiveData()
    }

    /**
     * 创建协程
     * @param context
     * @param onError Error处理
     */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context) {
            try {
                this@BaseViewModel.state.postValue(LoadingState)
                block()
                this@BaseViewModel.state.postValue(SuccessState)
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    this@BaseViewModel.state.postValue(ErrorState(e.message))
                    onError?.invoke(e)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.i(this.javaClass.simpleName, e.h.b.a.a.a.a(byteArrayOf(), 209))
        disposables.clear()
    }

}
