/*
 * Turns an argument into a string map: a CharSequence becomes a single entry holding its text as
 * the value, while null or any other type yields an empty map.
 */
package app.di2

import androidx.collection.arrayMapOf
import textcodec.TextDecoder

object ArgsMapper {
    @JvmStatic
    fun apply(obj: Any?): Map<String, String> {
        return if (obj == null) {
            emptyMap()
        } else if (obj is CharSequence) {
            arrayMapOf(
                Pair(
                    TextDecoder.decode(byteArrayOf(), 231),
                    obj.toString()
                )
            )
        } else {
            emptyMap()
        }
    }
}
