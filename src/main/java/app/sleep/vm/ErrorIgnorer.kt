package app.sleep.vm

import v.a.a.d.e_2

object ErrorIgnorer : e_2<Throwable> {
    override fun accept(e: Throwable?) {
    }
}
