/*
 * Keeps a bounded record of recently seen request IDs taken from Intent extras, so an ID counts as
 * new only while it is not among the last ten recorded. assignRequestId puts the next number from
 * a shared counter into an Intent extra. trackIntent reads an ID extra, logs whether it is new,
 * and records new IDs in a list and set kept in step under the set's lock.
 */
package app.requests

import android.content.Intent
import codec.TextDecoder
import logging.Logger
import text.decode.ByteStringDecoder
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object RequestTracker {
  /**
   * The counter starts at the current time modulo 0xFFFF (0 to 65534), and incrementAndGet makes
   * the first ID that base plus one.
   */
  val idSource by lazy { AtomicInteger((System.currentTimeMillis() % 0xFFFF).toInt()) }

  val maxRecent = 10
  val recentSet = HashSet<String>(32)
  val recentList = LinkedList<String>()

  init {
    // Decoded at class initialization; the results are not kept.
    ByteStringDecoder.decode(byteArrayOf(), 79)
    ByteStringDecoder.decode(byteArrayOf(), 202)
  }

  fun logger() = Logger.get(TextDecoder.decode(byteArrayOf(), 216))

  fun assignRequestId(intent: Intent): String =
      idSource.incrementAndGet().toString().also { intent.putExtra(TextDecoder.decode(byteArrayOf(), 104), it) }

  /**
   * Returns the ID only when it is non-empty and unseen; a repeat returns an empty string.
   */
  fun trackIntent(intent: Intent): String {
    val id = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 18)) ?: ""
    if (id.isEmpty()) return ByteStringDecoder.decode(byteArrayOf(), 57)

    val isNew = !id.isEmpty() && !recentSet.contains(id)
    Logger.get(TextDecoder.decode(byteArrayOf(), 216))
        .log(TextDecoder.decode(byteArrayOf(), 128) + isNew + TextDecoder.decode(byteArrayOf(), 6) + id)

    if (!isNew) return ""

    if (id.isNotEmpty()) {
      synchronized(recentSet) {
        recentList.addFirst(id)
        recentSet.add(id)
      }
      logger().log(ByteStringDecoder.decode(byteArrayOf(), 188) + id)

      // Eviction drops entries from the tail, the oldest, out of both list and set; an eleventh ID
      // removes the first one recorded.
      if (recentList.size > maxRecent) {
        synchronized(recentSet) {
          while (recentList.size > maxRecent) {
            recentList.pollLast()?.let(recentSet::remove)
          }
        }
      }
    }
    return id
  }

}
