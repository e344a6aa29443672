package app.ui.viewmodel

import io.reactivex.rxjava3.functions.Consumer as e_2

object DiscardThrowableConsumer : e_2<Any> {
    override fun accept(t: Any?) {
        // errors are ignored
    }
}
