/*
 * Logger singleton that reports its mutable TAG field as the tag for its info messages.
 */
package app.image

import app.log.Logger
import e.h.b.a.a.ByteStringDecoder

internal object ImageLogger : Logger() {

    @JvmField
    var TAG: String = ByteStringDecoder.decode(byteArrayOf(), 122)

    override fun getTag(): String {
        return TAG
    }
}
