package app.di2

import json.JsonProvider
import io.reactivex.rxjava3.core.ObservableEmitter as m
import io.reactivex.rxjava3.core.ObservableOnSubscribe as n

class PageCountSaver(private val items: List<CommentBean>) : n<Int> {
    override fun subscribe(emitter: m<Int>) {
        try {
            (ApiRepository.componentLazy.value as KeyValueStore).put(
                ApiRepository.cacheKey,
                JsonProvider.get().toJson(items)
            )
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
