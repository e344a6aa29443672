/*
 * Error consumer that shows a fixed warning toast and ignores the throwable's details.
 */
package app.redpack.viewmodel

import app.ui3.ToastHelper
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastHelper.showWarning(r.a.a.a.b.j.a.V(byteArrayOf(), 43))
    }
}
