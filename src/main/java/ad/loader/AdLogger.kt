/*
 * Supplies the ad module's Logger, returning a tag computed once at initialization.
 */
package ad.loader

import app.log.Logger

object AdLogger : Logger() {
    private var tag2 = e.h.b.a.a.a.a(byteArrayOf(), 129)

    override fun getTag(): String {
        return tag2
    }
}
