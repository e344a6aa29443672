/*
 * Logs each ad result with a decoded prefix and reports status ordinal 3 as flag 0 and ordinal 7
 * as flag 1 to the host's webDraw for the slot.
 */
package app.tellanix.draw

import android.widget.FrameLayout
import app.ad.state.AdResult
import app.clean.model.Consumer2
import com.tz.dln.tellanix.draw.H5DrawActivity

class AdResultCallback<T>(
  label: String,
  val adSlotId: String,
  val host: H5DrawActivity.WebDrawCallback,
  container: FrameLayout
) : Consumer2<T> {
  override fun accept(value: T) {
    // Any value that is not an AdResult throws here.
    val result = value as AdResult<*>
    val logger = host.getLogger()
    val builder = StringBuilder()
    // Decodes the log prefix in place.
    val bytes = byteArrayOf()
    // Walks backward so each byte is XORed with its predecessor before that predecessor itself
    // changes.
    var index = bytes.size - 1
    while (index >= 1) {
      bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
      index--
    }
    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 78).toByte()
    logger.d(builder.append(String(bytes, Charsets.UTF_8)).append(':').append(result).toString())
    // Every other status is logged but not reported.
    when (result.status.ordinal) {
      3 -> host.webDraw.returnAdResult("", 0, adSlotId)
      7 -> host.webDraw.returnAdResult("", 1, adSlotId)
    }
  }
}
