/*
 * Converts dp to whole pixels using the scaled density, rounding to the nearest value.
 */
package app.popup.util

import android.content.Context

fun dpToPx(context: Context, dp: Float): Int {
    val density = context.applicationContext.resources.displayMetrics.scaledDensity
    // For example, 10.3dp at density 2.0 gives 20.6 + 0.5, which becomes 21.
    return (dp * density + 0.5f).toInt()
}
