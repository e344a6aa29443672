/*
 * Forwards each ad result it receives to the wrapped callback unchanged, adding no behavior of its
 * own.
 */
package ad.loader

import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2

class AdCountdown(private val block: Consumer2<AdResult<AdRequest>>) : Consumer2<AdResult<AdRequest>> {
    override fun accept(t: AdResult<AdRequest>) {
        block.accept(t)
    }
}
