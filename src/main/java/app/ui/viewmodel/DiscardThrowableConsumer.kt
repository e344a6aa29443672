/*
 * Shared Consumer singleton that accepts any value, null included, and drops it.
 */
package app.ui.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object DiscardThrowableConsumer : Consumer<Any> {
    override fun accept(t: Any?) {
        // errors are ignored
    }
}
