/*
 * An RxJava error consumer that logs the throwable's message at error level through StepProvider's
 * logger, after a prefix from AltTextDecoder.
 */
package app.state

import io.reactivex.rxjava3.functions.Consumer
import text.alt.AltTextDecoder

object FailureLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        StepProvider.logger(StepProvider.TAG)
            .error("${AltTextDecoder.decode(byteArrayOf(), 212)}${throwable.message}]")
    }
}
