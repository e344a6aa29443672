/*
 * Base class holding an ordered table of decoded default pairs, a lookup cache and a map of
 * display names.
 */
package app.config.model

import app.helper.bytes.codec.strings.ByteStringDecoder
import runtime.support.strings.codec.bytes.text.TextDecoder

abstract class ConfigMap
{
    val defaults = linkedMapOf(
        ByteStringDecoder.decode(byteArrayOf(), 84) to TextDecoder.decode(byteArrayOf(), 193),
        TextDecoder.decode(byteArrayOf(), 237) to ByteStringDecoder.decode(byteArrayOf(), 213),
        ByteStringDecoder.decode(byteArrayOf(), 134) to TextDecoder.decode(byteArrayOf(), 239),
        ByteStringDecoder.decode(byteArrayOf(), 31) to TextDecoder.decode(byteArrayOf(), 111),
    )
    val cache = HashMap<String, String>()
    val displayNames = HashMap<String, String>()

    // A missing or empty cache entry yields a fixed decoded fallback; for example, lookup(k) with
    // cache[k] = "" returns that fallback rather than "".
    fun lookup(s: String): String = cache[s].takeUnless { it.isNullOrEmpty() } ?: TextDecoder.decode(byteArrayOf(), 232)
    // keys follows the insertion order of defaults, since linkedMapOf preserves it. It must stay
    // declared after defaults, because initializers run in declaration order.
    val keys = defaults.keys.toList()
}
