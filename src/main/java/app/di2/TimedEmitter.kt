/*
 * On each subscription, reads the clock twice in a row, logs the difference in milliseconds with a
 * decoded prefix, then emits that one Long and completes.
 */
package app.di2

import app.text.TextDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object TimedEmitter : ObservableOnSubscribe<Long> {

    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val startTime = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - startTime
        Logs.logger.log(TextDecoder.decrypt(byteArrayOf(), 252) + elapsed)
        // Nothing is signalled once the subscriber has disposed. An exception thrown earlier in
        // subscribe is turned into onError by Observable.create.
        if (!emitter.isDisposed) {
            emitter.onNext(elapsed)
            emitter.onComplete()
        }
    }
}
