/*
 * Converts dp to pixels by screen density, rounded; for example, 10 dp at density 2.75 gives 28.
 */
package display.metrics.size.convert

import android.content.Context

object CoroutineUtils {
    fun getNavBarHeight(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
}
