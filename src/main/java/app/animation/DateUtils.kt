/*
 * Date helpers: a same-day check against the current time, and locale-aware pattern formatting.
 * The init block runs decoder calls whose results are discarded.
 */
package app.animation

import textcodec.alt.AltTextDecoder
import runtime.text.TextDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
  init {
    AltTextDecoder.decode(byteArrayOf(), 197)
    TextDecoder.decode(byteArrayOf(), 111)
    TextDecoder.decode(byteArrayOf(), 13)
    AltTextDecoder.decode(byteArrayOf(), 88)
    TextDecoder.decode(byteArrayOf(), 228)
  }

  /**
   * Compares only the day-of-year field of the timestamp with that of now. A null timestamp yields
   * false.
   */
  fun isDifferentDay(timestamp: Long?): Boolean {
    if (timestamp != null) {
      val cal1 = Calendar.getInstance()
      val cal2 = Calendar.getInstance()
      cal1.setTimeInMillis(timestamp)
      return cal1[Calendar.DAY_OF_YEAR] != cal2[Calendar.DAY_OF_YEAR]
    }
    return false
  }

  fun formatDate(date: Date, pattern: String): String {
    // Uses the device default locale, so month and day names follow the user's language. A new
    // formatter is built on each call.
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return dateFormat.format(date)
  }

}
