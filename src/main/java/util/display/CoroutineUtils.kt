/*
 * Converts dp to pixels with half-up rounding: 10 dp at density 2.75 is 27.5, plus 0.5, truncated
 * to 28.
 */
package util.display

import android.content.Context

object CoroutineUtils {
    fun dp(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
}
