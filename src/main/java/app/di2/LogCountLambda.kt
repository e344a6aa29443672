/*
 * Writes one debug log line that ends with the given count and a closing bracket.
 */
package app.di2

import codec.bytes.ByteStringDecoder

object LogCountLambda : (Int) -> Unit {
    override fun invoke(count: Int) {
        val logger = Logs.logger
        val builder = StringBuilder()
        // Inline string decoding: each byte is XORed with the one before it.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (118 xor bytes[0].toInt()).toByte()
        // Joins the decoded prefix, the ByteStringDecoder result for argument 7, the count and ']'
        // into one message; for count 5 the message ends in "5]".
        logger.debug(builder.append(String(bytes, Charsets.UTF_8)).append(ByteStringDecoder.decode(byteArrayOf(), 7)).append(count).append(']').toString())
    }
}
