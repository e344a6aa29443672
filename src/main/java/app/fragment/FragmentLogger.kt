/*
 * Logger singleton whose info calls use its mutable TAG field; Logger.error also writes every
 * logger's errors under this field.
 */
package app.fragment

import app.log.Logger
import e.h.b.a.a.ByteStringDecoder

internal object FragmentLogger : Logger() {

    @JvmField
    var TAG: String = ByteStringDecoder.decode(byteArrayOf(), 183)

    override fun getTag(): String {
        return TAG
    }
}
