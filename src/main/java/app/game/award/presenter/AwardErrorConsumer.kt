package app.game.award.presenter

import v.a.a.d.e_2

internal class AwardErrorConsumer<T>(
    private val presenter: GameAwardPresenter
) : e_2<T> {

    override fun accept(t: T) {
        t as Throwable
        presenter.logger.error(e.h.b.a.a.a.a(byteArrayOf(), 185) + t.message)
    }
}
