package app.ui.list

import app.clean.model.Consumer2

class DismissHandler(private val activity:ListFragment) : Consumer2<Any> {
    override fun accept(value: Any) {
        activity.dismissCallback?.apply {
            run(activity, value as Boolean)
            activity.dismissCallback = null
        }
    }
}
