package app.util3

import strings.TextDecoder

object AppConstants {

    // Decoded once on initialisation; the result is not used.
    init {
        TextDecoder.decode(byteArrayOf(), 94)
    }
}
