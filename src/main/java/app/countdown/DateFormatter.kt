/*
 * Formats a millisecond timestamp with a caller-given pattern, returning one decoded fallback for
 * null or zero input and another when formatting throws.
 */
package app.countdown

import java.text.SimpleDateFormat
import util.text.TextDecoder

object DateFormatter {
    fun formatDate(timestamp: Long?, pattern: String): String {
        if (timestamp != null && timestamp != 0L) {
            return try {
                SimpleDateFormat(pattern).format(timestamp)
            } catch (e: Exception) {
                TextDecoder.decode(byteArrayOf(), 61)
            }
        }
        return TextDecoder.decode(byteArrayOf(), 70)
    }
}
