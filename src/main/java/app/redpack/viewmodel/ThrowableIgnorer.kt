package app.redpack.viewmodel

import v.a.a.d.e_2

object ThrowableIgnorer : e_2<Throwable> {
    override fun accept(throwable: Throwable) {
        // errors are ignored
    }
}
