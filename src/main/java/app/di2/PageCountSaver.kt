package app.di2

import json.JsonProvider
import v.a.a.b.m
import v.a.a.b.n

class PageCountSaver(private val items: List<PageEntry>) : n<Int> {
    override fun a(emitter: m<Int>) {
        try {
            (ApiRepository.componentLazy.value as KeyValueStore).put(
                ApiRepository.cacheKey,
                JsonProvider.get().h(items)
            )
            if (!(emitter as v.a.a.e.e.d.d.a<Int>).isDisposed()) {
                emitter.c(items.size)
                emitter.a()
            }
        } catch (throwable: Exception) {
            val createEmitter = emitter as v.a.a.e.e.d.d.a<Int>
            if (!createEmitter.isDisposed()) {
                createEmitter.b(throwable)
            }
        }
    }
}
