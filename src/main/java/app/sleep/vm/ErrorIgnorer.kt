package app.sleep.vm

import io.reactivex.rxjava3.functions.Consumer as e_2

object ErrorIgnorer : e_2<Throwable> {
    override fun accept(e: Throwable?) {
    }
}
