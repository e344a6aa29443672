/*
 * Converts 16 dp to pixels, rounded to the nearest pixel. For example, density 2.1 gives 33.6 +
 * 0.5, which truncates to 34.
 */
package base.ui

import android.content.res.Resources

object ScreenMetrics {
    fun edgePadding(): Int = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
