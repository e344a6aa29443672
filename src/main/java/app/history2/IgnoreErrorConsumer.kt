/*
 * Passing it to subscribe counts as an error handler, so RxJava does not send failures to its
 * global error hook.
 */
package app.history2

import io.reactivex.rxjava3.functions.Consumer

// Errors are ignored
val IgnoreErrorConsumer = object  : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {

    }
}
