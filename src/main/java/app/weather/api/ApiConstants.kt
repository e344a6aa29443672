package app.weather.api

import org.cipher.core.codec.strings.text.TextDecoder

class ApiConstants {
    companion object {
        init {
            // Decoded once at class load; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 54)
        }
    }

    data class ModelKey(var code: Int) {

        var ratio = 0.toDouble()
        var offset = 0.toDouble()

        fun validate(value: String) {}
    }
}
