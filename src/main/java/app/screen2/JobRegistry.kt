/*
 * Holds one shared stack of task entries, each pairing a key with a coroutine Job, reached through
 * the lazily created instance.
 */
package app.screen2

import codec.TextDecoder
import text.build.StringBuilders
import text.decode.ByteStringDecoder
import java.util.Stack
import kotlinx.coroutines.Job

class JobRegistry private constructor() {
  val tasks = Stack<TaskEntry>()

  /**
   * Entries are equal when both key and job are equal, so removing a newly built entry with the
   * same pair removes the stored one. hashCode combines the same two fields.
   */
  class TaskEntry(val key: Any, val job: Job) {
    override fun equals(other: Any?): Boolean {
      if (this !== other) {
        if (other is TaskEntry && key == other.key && job == other.job) {
          return true
        }
        return false
      }
      return true
    }

    override fun hashCode(): Int = key.hashCode() * 31 + job.hashCode()

    override fun toString(): String {
      val builder = StringBuilder()
          .append(TextDecoder.decode(byteArrayOf(), 194)).append(key)
          .append(ByteStringDecoder.decode(byteArrayOf(), 121)).append(job)
      return StringBuilders.appendDecodedString(byteArrayOf(81), 120, builder)
    }
  }

  companion object {
    /**
     * Kotlin's lazy is synchronized by default, so racing threads still get a single instance.
     */
    val instance by lazy { JobRegistry() }

    init {
      // Decoded at class initialization; the result is not kept.
      TextDecoder.decode(byteArrayOf(), 119)
    }
  }
}
