package app.ui.viewmodel

import v.a.a.d.e_2

object DiscardErrorConsumer : e_2<Any> {
    override fun accept(t: Any?) {
        // load errors are ignored
    }
}
