package app.cache.sync

import codec.text.TextDecoder

object Values {
    val nameKey: String = TextDecoder.decode(byteArrayOf(), 0)
    val valueKey: String = TextDecoder.decode(byteArrayOf(), 0)
}
