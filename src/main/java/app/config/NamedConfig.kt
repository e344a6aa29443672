/*
 * Pairs a name with an optional ad view and a mutable session callback.
 */
package app.config

import app.ad.contract.AdSession
import app.ad.render.AdView

data class NamedConfig(
    val name: String,
    val config: AdView?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var callback: AdSession? = null
}
