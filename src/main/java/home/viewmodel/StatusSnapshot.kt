/*
 * Value record of a flag, count, timestamp and ratio. Its toString interleaves label texts with
 * the fields in declaration order.
 */
package home.viewmodel

import app.util.ByteStringDecoder
import app.util.MessageFormatter
import app.util.TextDecoder

data class StatusSnapshot(
    val flag: Boolean,
    val count: Int,
    val timestamp: Long,
    val ratio: Double
) {
    /**
     * The result of MessageFormatter.finish, given the filled builder, is what toString returns.
     */
    override fun toString(): String = MessageFormatter.finish(
        byteArrayOf(), 52,
        StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 41)).append(flag)
            .append(TextDecoder.decode(byteArrayOf(), 80)).append(count)
            .append(ByteStringDecoder.decode(byteArrayOf(), 104)).append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 37)).append(ratio)
    )
}
