/*
 * Records an event for any numeric state whose integer value is not 1 or 3; a non-number fails the
 * cast.
 */
package app.mine.award

import app.core.Dispatcher
import app.text.TextDecoder

object StateCheckLambda : (Any) -> Unit {
    override fun invoke(state: Any) {
        val value = (state as Number).toInt()
        if (value == 1 || value == 3) {
        } else {
            Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 43))
        }
    }
}
