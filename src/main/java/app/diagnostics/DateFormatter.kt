package app.diagnostics

import runtime.lib.core.util.text.decoding.TextDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    init {
        TextDecoder.decode(byteArrayOf(), 66)
        TextDecoder.decode(byteArrayOf(), 75)
        TextDecoder.decode(byteArrayOf(), 153)
        TextDecoder.decode(byteArrayOf(), 84)
        TextDecoder.decode(byteArrayOf(), 39)
        TextDecoder.decode(byteArrayOf(), 29)
    }

    /**
     * Return formatted time string from milliseconds.
     *
     * @param longTime millis of time
     * @param format format string of time format
     * @return formatted time string
     */
    fun formatMillis(longTime: Long, format: String): String {
        return formatDate(Date(longTime), format)
    }

    fun formatDate(longTime: Date, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(longTime)
    }

}
