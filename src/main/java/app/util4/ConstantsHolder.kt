/*
 * Holds three string constants, each decoded once when the object is first accessed and reused
 * afterwards.
 */
package app.util4

import app.strings.ByteStringDecoder
import app.text.TextDecoder

@Suppress("PropertyName", "MemberVisibilityCanBePrivate")
object ConstantsHolder {


    val MEDIA_EMBED_SOURCE = ByteStringDecoder.decode(byteArrayOf(), 48)
    val MEDIA_BANNER_SOURCE = TextDecoder.decode(byteArrayOf(), 126)
    val MEDIA_REWARD_SOURCE = ByteStringDecoder.decode(byteArrayOf(), 249)

}
