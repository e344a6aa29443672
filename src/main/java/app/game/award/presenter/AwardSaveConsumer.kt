/*
 * RxJava Consumer whose items must be ApiResult or null. For each item, it stores true under a
 * fixed key in KeyValueStore and logs the message given at construction.
 */
package app.game.award.presenter

import app.storage4.KeyValueStore
import app.core.data.ApiResult
import io.reactivex.rxjava3.functions.Consumer

internal class AwardSaveConsumer<T>(
    private val presenter: GameAwardPresenter,
    private val message: String
) : Consumer<T> {

    override fun accept(t: T) {
        t as ApiResult?

        KeyValueStore.getInstance().store.encode(r.a.a.a.b.j.a.V(byteArrayOf(), 215), true)
        presenter.logger.debug(e.h.b.a.a.a.a(byteArrayOf(), 31) + message)
    }
}
