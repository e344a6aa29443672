// Stand-in for the core SDK's MD5 helper: the lower-case hex MD5 of the text's UTF-8 bytes.
package com.brilavan.core.common.utils

import java.security.MessageDigest

object MD5Util {

    @JvmStatic
    fun MD5Encode(source: String): String =
        MessageDigest.getInstance("MD5").digest(source.toByteArray()).joinToString("") { "%02x".format(it) }
}
