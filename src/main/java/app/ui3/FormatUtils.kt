/*
 * Formats a float with a chosen number of decimals, and a seconds count as zero-padded minutes and
 * seconds.
 */
package app.ui3

object FormatUtils {
    fun formatRatio(ratio: Float, decimals: Int): String = String.format(
        r.a.a.a.b.j.a.V(
            byteArrayOf(
                70,
                104
            ), 99
        ) + decimals + "", ratio
    )

    fun formatDuration(totalSeconds: Long): String {
        val m = totalSeconds / 60
        // For example, 125 gives m=2 and s=5, which formats as "02:05". Minutes are not capped, so
        // 6000 gives "100:00".
        val s = totalSeconds - m * 60
        val mm = if (m >= 10) m.toString() else "0$m"
        val ss = if (s >= 10) s.toString() else "0$s"

        return "$mm:$ss"


    }
}
