/*
 * An RxJava error consumer for loading state. It logs the throwable's message and still calls
 * startTracking, so tracking starts even when loading fails.
 */
package app.state

import io.reactivex.rxjava3.functions.Consumer
import text.alt.AltTextDecoder

class StateErrorLogger(@JvmField val state: StepProvider) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        StepProvider.logger(StepProvider.TAG)
            .error("${AltTextDecoder.decode(byteArrayOf(), 84)}${throwable.message}]")
        state.startTracking()
    }
}
