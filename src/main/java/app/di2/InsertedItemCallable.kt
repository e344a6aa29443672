package app.di2

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

// Hands out the next preloaded batch of feed items, if there is one.
object InsertedItemCallable : ObservableOnSubscribe<List<CommentBean>> {
    override fun subscribe(emitter: ObservableEmitter<List<CommentBean>>) {
        val batch = synchronized(ApiRepository.pendingBatches) { ApiRepository.pendingBatches.poll() }
        if (batch != null) emitter.onNext(batch)
        emitter.onComplete()
    }
}
