/*
 * Starts the remote config fetch with the version string held in the shared ref. The Rx chain logs
 * on subscribe, maps the response, saves the config, moves to the main thread, clears the stored
 * subscription when it ends, and passes the result or error to the handlers.
 */
package app.codec.strings

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class ConfigLoader(private val resultRef: Ref.ObjectRef<Any?>) {
    fun load() {
        val version = resultRef.element as String
        // ResponseMapper stores its status-saving Job in this ref, and StartupLambda receives the
        // same ref.
        val job = Ref.ObjectRef<Job?>()
        job.element = null
        OnlineConfig.subscription = OnlineConfig.apiService.fetchConfig(version)
            .doOnSubscribe(ErrorConsumer)
            .map(ResponseMapper(job))
            .doOnNext(ConfigSaver)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(PendingClearer)
            .subscribeBy(onError = ErrorHandler, onNext = StartupLambda(job))
    }

}
