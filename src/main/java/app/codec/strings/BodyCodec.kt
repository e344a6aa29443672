package app.codec.strings

import android.util.Base64

object BodyCodec {
    // the servers send an embedded body as Base64 of its UTF-8 text
    @JvmStatic
    fun decode(encoded: String): String = String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)

    @JvmStatic
    fun convert(encoded: String): String = decode(encoded)
}
