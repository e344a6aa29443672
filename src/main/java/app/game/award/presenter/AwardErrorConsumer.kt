/*
 * RxJava Consumer that casts each item to Throwable, throwing otherwise, and logs its message as
 * an error.
 */
package app.game.award.presenter

import io.reactivex.rxjava3.functions.Consumer

internal class AwardErrorConsumer<T>(
    private val presenter: GameAwardPresenter
) : Consumer<T> {

    override fun accept(t: T) {
        t as Throwable
        presenter.logger.error(e.h.b.a.a.a.a(byteArrayOf(), 185) + t.message)
    }
}
