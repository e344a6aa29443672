/*
 * Adapts an Rx Consumer into a click call: each Unit emission calls listener.onClick with the
 * stored view.
 */
package app.helper

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class ClickForwarder<T>(private val view: View, private val listener: View.OnClickListener) : Consumer<Unit> {
    override fun accept(t: Unit) {
        listener.onClick(view)
    }
}
