/*
 * Holds optional SdkOptions on a shared, lazily built instance that is created through
 * SdkHostInitializer; each init block throws away its decode result.
 */
package app.sdk.loader

import app.codec.TextDecoder
import app.text.ByteStringDecoder

class SdkHost {
    var options: SdkOptions? = null

    init {
        TextDecoder.decode(byteArrayOf(), 34)
    }

    object SdkHostInitializer : () -> SdkHost {
        override fun invoke() = SdkHost()
    }

    companion object {
        val instance by lazy(SdkHostInitializer)

        init {
            ByteStringDecoder.decode(byteArrayOf(), 74)
        }
    }
}
