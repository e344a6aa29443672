/*
 * Shared Consumer singleton that receives any value and does nothing.
 */
package app.ui.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object DiscardResultConsumer : Consumer<Any> {
    override fun accept(t: Any?) {
        // results are ignored
    }

}
