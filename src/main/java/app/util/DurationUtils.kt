package app.util

import java.io.File
import java.util.Locale

// sizes for the cleaner's texts: a byte count as a number and its unit (B, KB, MB, GB)
object DurationUtils {
    private val units = arrayOf("B", "KB", "MB", "GB")

    private fun scale(bytes: Long): Int {
        var index = 0
        var value = bytes.toDouble()
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    fun formatValue(bytes: Long): String =
        String.format(Locale.US, "%.1f", bytes / Math.pow(1024.0, scale(bytes).toDouble()))

    fun formatUnit(bytes: Long): String = units[scale(bytes)]

    // the size as the cards show it: number and unit
    fun colonDur(bytes: Long): String = formatValue(bytes) + formatUnit(bytes)

    // removes the file at the path (an installer that the card cleans); true once it is deleted
    fun isSet(path: String): Boolean = File(path).delete()
}
