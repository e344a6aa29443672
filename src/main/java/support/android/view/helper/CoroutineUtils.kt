/*
 * Converts dp to whole pixels by computing dp times density plus 0.5, then truncating; for
 * example, 10 dp at density 1.5 gives 15.
 */
package support.android.view.helper

import android.content.Context

object CoroutineUtils {
    fun dpToPx(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
}
