/*
 * Logger whose tag is read from the mutable TAG field on each getTag call.
 */
package app.util3

import app.log.Logger
import strings.TextDecoder

object PageTag : Logger() {

    @JvmField
    var TAG: String = TextDecoder.decode(byteArrayOf(), 168)

    override fun getTag(): String = TAG
}
