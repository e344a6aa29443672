package app.redpack.viewmodel

import app.ui3.ToastHelper
import io.reactivex.rxjava3.functions.Consumer as e_2

object ErrorLogConsumer : e_2<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastHelper.showWarning(r.a.a.a.b.j.a.V(byteArrayOf(), 43))
    }
}
