package app.async

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

object CoroutineLauncher {

    fun <T : Any> launch(task: Observable<T>, onFinish: (T) -> Unit): Disposable {
        return task.firstElement().subscribe { onFinish(it) }
    }
}
