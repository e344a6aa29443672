/*
 * Runs twenty decoder calls, mixing TextDecoder and ByteStringDecoder, when the class is first
 * initialized. Nothing is stored, so only what the decoders themselves do matters.
 */
package app.weather.api.model

import com.guard.strings.codec.bytes.ByteStringDecoder
import org.cipher.core.codec.strings.text.TextDecoder

class ApiResponseConstants {
    companion object {
        /**
         * Class initialization runs this block once, and an exception from any call surfaces as
         * ExceptionInInitializerError, after which later uses of the class fail with
         * NoClassDefFoundError.
         */
        init {
            // Decoded once at class load; the results are not kept.
            TextDecoder.decode(byteArrayOf(), 43)
            ByteStringDecoder.decode(byteArrayOf(), 11)
            TextDecoder.decode(byteArrayOf(), 75)
            ByteStringDecoder.decode(byteArrayOf(), 126)
            ByteStringDecoder.decode(byteArrayOf(), 223)
            ByteStringDecoder.decode(byteArrayOf(), 82)
            ByteStringDecoder.decode(byteArrayOf(), 137)
            TextDecoder.decode(byteArrayOf(), 107)
            ByteStringDecoder.decode(byteArrayOf(), 17)
            TextDecoder.decode(byteArrayOf(), 62)
            ByteStringDecoder.decode(byteArrayOf(), 160)
            ByteStringDecoder.decode(byteArrayOf(), 109)
            ByteStringDecoder.decode(byteArrayOf(), 219)
            TextDecoder.decode(byteArrayOf(), 154)
            TextDecoder.decode(byteArrayOf(), 220)
            ByteStringDecoder.decode(byteArrayOf(), 145)
            ByteStringDecoder.decode(byteArrayOf(), 164)
            ByteStringDecoder.decode(byteArrayOf(), 95)
            TextDecoder.decode(byteArrayOf(), 180)
            TextDecoder.decode(byteArrayOf(), 188)
        }
    }
}
