/*
 * Listener contract, a ResultCallback over String and Int, that SdkDelegate registers and removes;
 * its companion throws away every decode result.
 */
package app.sdk.loader

import app.callback.ResultCallback
import app.codec.TextDecoder
import app.text.ByteStringDecoder

interface SdkRegistry : ResultCallback<String, Int> {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 128)
            ByteStringDecoder.decode(byteArrayOf(), 64)
            ByteStringDecoder.decode(byteArrayOf(), 52)
            ByteStringDecoder.decode(byteArrayOf(), 187)
        }

        /**
         * Set after the init block, because companion initializers run top to bottom; begin()
         * throws away its decodes and always returns true.
         */
        val begin = begin()

        fun begin(): Boolean {
            TextDecoder.decode(byteArrayOf(), 31)
            TextDecoder.decode(byteArrayOf(), 232)
            TextDecoder.decode(byteArrayOf(), 214)
            ByteStringDecoder.decode(byteArrayOf(), 224)
            return true
        }
    }
}
