package app.util3

import app.log.Logger
import strings.TextDecoder

object PageTag : Logger() {

    @JvmField
    var TAG: String = TextDecoder.decode(byteArrayOf(), 168)

    override val SERVICE_NAME: String
        get() = TAG
}
