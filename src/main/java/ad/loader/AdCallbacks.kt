/*
 * Holds one shared callback that ignores every ad result passed to it.
 */
package ad.loader

import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2

object AdCallbacks {
    val empty = Consumer2<AdResult<AdRequest>> { }
}
