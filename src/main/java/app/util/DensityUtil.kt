/*
 * Converts dp to whole pixels using the display density of the provided context.
 */
package app.util

import android.content.res.Resources
import base.app.core.AppComponentHolder

object DensityUtil {
    fun dpToPx(dp: Float): Int {
        val resources: Resources = AppComponentHolder.baseAppComponent.contextProvider.get().resources
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, which is 5 px.
        val fValue = dp * resources.displayMetrics.density + 0.5f
        return fValue.toInt()
    }
}
