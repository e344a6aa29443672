package app.ui.viewmodel

import v.a.a.d.e_2

object DiscardThrowableConsumer : e_2<Any> {
    override fun accept(t: Any?) {
        // errors are ignored
    }
}
