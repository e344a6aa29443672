package app.game.award.presenter

import io.reactivex.rxjava3.functions.Consumer as e_2

internal class AwardErrorConsumer<T>(
    private val presenter: GameAwardPresenter
) : e_2<T> {

    override fun accept(t: T) {
        t as Throwable
        presenter.logger.error(e.h.b.a.a.a.a(byteArrayOf(), 185) + t.message)
    }
}
