/*
 * Turns each timer tick into the remaining time, publishes it as zero-padded "mm:ss" text, and
 * flags completion once it reaches zero.
 */
package app.countdown

import app.cache2.MmkvCache
import app.strings.ByteStringDecoder

class CountdownTick(private val endTime: Long) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // With endTime 90, tick 0 gives 89 seconds, shown as "01:29"; tick 89 gives 0.
        CountdownStore.remainingSeconds = endTime - tick - 1L
        val seconds = CountdownStore.remainingSeconds % 60L
        val minutes = (CountdownStore.remainingSeconds - seconds) / 60L

        val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()
        val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()

        if (seconds == 0L && minutes == 0L) {
            MmkvCache.getInstance().mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 190), 1)
            CountdownStore.finished = true
        }
        CountdownStore.remainingText.value = "$minutesStr:$secondsStr"
    }
}
