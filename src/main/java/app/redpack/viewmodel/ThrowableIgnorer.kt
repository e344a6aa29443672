/*
 * Error consumer that drops every throwable without any action.
 */
package app.redpack.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object ThrowableIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // errors are ignored
    }
}
