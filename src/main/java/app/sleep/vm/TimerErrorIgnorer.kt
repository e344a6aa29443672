package app.sleep.vm

import io.reactivex.rxjava3.functions.Consumer as e_2

object TimerErrorIgnorer : e_2<Throwable> {
    override fun accept(e: Throwable?) {
    }
}
