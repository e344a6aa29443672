package app.ui.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object DiscardErrorConsumer : Consumer<Any> {
    override fun accept(t: Any?) {
        // load errors are ignored
    }
}
