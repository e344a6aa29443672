/*
 * Converts 16 dp to pixels, rounding to the nearest whole pixel. At density 2.0 this gives 16 × 2
 * + 0.5 = 32.5, which truncates to 32.
 */
package core.base.android.common.ui.metrics

import android.content.res.Resources

object ScreenMetrics {
    fun horizontalPadding(): Int = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
