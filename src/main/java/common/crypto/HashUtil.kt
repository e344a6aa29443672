/*
 * Returns the MD5 digest of the text's UTF-8 bytes as lowercase hex, two digits per byte, 32
 * characters in all.
 */
package common.crypto

import java.security.MessageDigest

object HashUtil {
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
