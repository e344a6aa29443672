package app.redpack.viewmodel

import io.reactivex.rxjava3.functions.Consumer as e_2

object ThrowableIgnorer : e_2<Throwable> {
    override fun accept(throwable: Throwable) {
        // errors are ignored
    }
}
