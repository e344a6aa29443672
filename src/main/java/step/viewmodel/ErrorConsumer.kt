/*
 * Stream error handler that casts the error to Throwable and does nothing more.
 */
package step.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        val throwable = t as Throwable?
    }
}
