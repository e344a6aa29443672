package app.ui.viewmodel

import v.a.a.d.e_2

object DiscardResultConsumer : e_2<Any> {
    override fun accept(t: Any?) {
        // results are ignored
    }

}
