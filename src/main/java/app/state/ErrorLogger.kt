/*
 * An RxJava error consumer that logs the throwable's message at error level, after a decoded
 * prefix and before a closing bracket.
 */
package app.state

import io.reactivex.rxjava3.functions.Consumer
import text.TextDecoder

object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        StepProvider.logger(StepProvider.TAG)
            .error("${TextDecoder.decode(byteArrayOf(), 200)}${throwable.message}]")
    }
}
