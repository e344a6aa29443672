/*
 * Observable source that writes the given comment list as JSON under the repository cache key,
 * then emits the list size and completes.
 */
package app.di2

import json.JsonProvider
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class PageCountSaver(private val items: List<CommentBean>) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            (ApiRepository.componentLazy.value as KeyValueStore).put(
                ApiRepository.cacheKey,
                JsonProvider.get().toJson(items)
            )
            // The store write happens even if the subscriber has already disposed; only the
            // emissions are skipped.
            if (!emitter.isDisposed()) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (throwable: Exception) {
            val createEmitter = emitter
            if (!createEmitter.isDisposed()) {
                createEmitter.onError(throwable)
            }
        }
    }
}
