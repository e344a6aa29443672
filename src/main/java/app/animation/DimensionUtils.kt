/*
 * Converts density-independent pixels to screen pixels using the display metrics of the app
 * context's resources.
 */
package app.animation

import android.util.TypedValue
import base.app.core.AppComponentHolder

fun toPx(dp: Float): Float {
    val resources = AppComponentHolder.baseAppComponent.contextProvider.get().getResources()
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics())

}
